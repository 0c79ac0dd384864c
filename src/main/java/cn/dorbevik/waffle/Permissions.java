/*
 * Holds the custom permission string for receiving MiPush messages.
 */
package cn.dorbevik.waffle;

public final class Permissions {

  public static final class MipushPermissions {
    public static final String MIPUSH_RECEIVE_PERMISSION = "cn.dorbevik.waffle.permission.MIPUSH_RECEIVE";
  }
}
