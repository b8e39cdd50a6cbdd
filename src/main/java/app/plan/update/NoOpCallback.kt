/*
 * Singleton no-argument callback whose invocation does nothing.
 */
package app.plan.update

data object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
