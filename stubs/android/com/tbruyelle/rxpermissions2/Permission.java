// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which the registry does not serve.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one runtime permission: its name and whether the app holds it.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
