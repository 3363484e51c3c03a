/*
 * Declares the builder for a contract DSL: callsInPlace records how a lambda argument is invoked,
 * while returns, returnsValue and returnsNotNull each hand back a scope. On that scope, implies
 * attaches a boolean condition. DefaultImpls supplies the default-argument entry point for
 * callsInPlace.
 */
package app.contract;

import kotlin.Function;

@kotlin.contracts.ExperimentalContracts
@kotlin.internal.ContractsDsl
@kotlin.SinceKotlin(version = "1.3")
public abstract interface ContractBuilder {

    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract <R> kotlin.contracts.CallsInPlace callsInPlace(@org.jetbrains.annotations.NotNull Function<? extends R> lambda, @org.jetbrains.annotations.NotNull kotlin.contracts.InvocationKind kind);

    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract app.contract.ReturnsNotNullScope returnsNotNull();

    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract app.contract.ReturnsValueScope returns();

    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    public abstract app.contract.ReturnsValueScope returnsValue(@org.jetbrains.annotations.Nullable java.lang.Object value);

    public static final class DefaultImpls {

        // Uses InvocationKind.UNKNOWN when the kind argument was left out.
        public static kotlin.contracts.CallsInPlace callsInPlace$default(app.contract.ContractBuilder builder, Function lambda, kotlin.contracts.InvocationKind kind, int mask, java.lang.Object handler) {
            // A non-null handler means a super call with defaults, which is rejected outright
            // rather than resolved.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            // The mask decides the kind: any mask with the 2 bit set, such as 2 or 3, swaps in
            // UNKNOWN, while a mask of 0 or 1 passes the given kind through unchanged.
            return builder.callsInPlace(lambda, (mask & 2) != 0 ? kotlin.contracts.InvocationKind.UNKNOWN : kind);
        }
    }
}
