/*
 * Marker scope returned by returns and returnsValue, adding nothing to ReturnsScope.
 */
package app.contract;

@kotlin.contracts.ExperimentalContracts
@kotlin.internal.ContractsDsl
@kotlin.SinceKotlin(version = "1.3")
public abstract interface ReturnsValueScope extends app.contract.ReturnsScope {
}
