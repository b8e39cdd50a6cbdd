/*
 * Declares an empty, non-final class with no fields or methods.
 */
package app.task.param;

public class BaseParam {
}
