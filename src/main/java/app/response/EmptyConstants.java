/*
 * Declares an empty final class with no fields or methods.
 */
package app.response;

public final class EmptyConstants {
}
