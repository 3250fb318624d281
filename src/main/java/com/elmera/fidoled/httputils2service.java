package com.elmera.fidoled;

/**
 * The app's HttpUtils2 service module. main only holds a field of this type; nothing calls a
 * member of it.
 */
public class httputils2service {
}
