package app.contract;

@kotlin.contracts.ExperimentalContracts
@kotlin.internal.ContractsDsl
@kotlin.SinceKotlin(version = "1.3")
public abstract interface ReturnsScope extends app.contract.ContractScope {

    /**
     * Attaches a boolean condition to the returns effect this scope describes.
     */
    @kotlin.contracts.ExperimentalContracts
    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract app.contract.ImpliesScope implies(boolean value);
}
