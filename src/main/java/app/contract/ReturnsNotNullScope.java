/*
 * Marker scope returned by returnsNotNull; it adds nothing to ReturnsScope.
 */
package app.contract;

@kotlin.contracts.ExperimentalContracts
@kotlin.internal.ContractsDsl
@kotlin.SinceKotlin(version = "1.3")
public abstract interface ReturnsNotNullScope extends app.contract.ReturnsScope {
}
