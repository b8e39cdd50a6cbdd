package app.response;

/**
 * Makes subclasses supply their own hashCode().
 */
public abstract class HashableModel {
    /**
     * equals is not redeclared, so a subclass may still inherit identity equality.
     */
    @Override
    public abstract int hashCode();
}
