/*
 * Common parent of the return scopes and itself an Effect. Its implies method turns a return
 * effect into a ConditionalEffect that is guarded by a boolean condition.
 */
package app.contract;

@kotlin.contracts.ExperimentalContracts
@kotlin.internal.ContractsDsl
@kotlin.SinceKotlin(version = "1.3")
public abstract interface ReturnsScope extends kotlin.contracts.Effect {

    @kotlin.contracts.ExperimentalContracts
    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract kotlin.contracts.ConditionalEffect implies(boolean value);
}
