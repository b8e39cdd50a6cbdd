package app.enums;

/**
 * Layout whose dictionaries the multi-select picker loads: {@link #moduleName} is its layout code
 * and {@link #moduleId} its module id in the layout request.
 */
public enum ModuleCode {
    FARMER("Farmer", 1);

    public final String moduleName;
    public final int moduleId;

    ModuleCode(String moduleName, int moduleId) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
    }
}
