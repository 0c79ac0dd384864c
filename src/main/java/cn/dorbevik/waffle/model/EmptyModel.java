/*
 * Declares no fields or methods, so an instance carries no data.
 */
package cn.dorbevik.waffle.model;

public class EmptyModel {
}
