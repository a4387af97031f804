package com.yang.base.permission;

/**
 * Told whether every requested permission was granted.
 */
public interface PermissionView {
    void onAuthSuccess();

    void onAuthFailure();
}
