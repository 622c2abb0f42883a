package com.jalmebex.libcore.enums

/**
 * Four plain states with no properties; their ordinals follow declaration order, starting with
 * NOT_AGREE at 0.
 */
public enum class PermissionEnum {
    NOT_AGREE,AGREE,NOT_ALLOW,ALLOW
}
