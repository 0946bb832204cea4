/* Stand-in for HiPermission (me.weyye.hipermission): a permission with the name and icon shown for it. */
package me.weyye.hipermission;

public class PermissionItem {

    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
