/* Stand-in for HiPermission (me.weyye.hipermission): told how a permission check ended. */
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
