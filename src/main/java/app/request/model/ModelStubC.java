/*
 * Declares an empty final class with no fields or methods.
 */
package app.request.model;

public final class ModelStubC {
}
