package com.elmera.fidoled;

/**
 * The app's Firebase messaging module. main only holds a field of this type; nothing calls a
 * member of it.
 */
public class firebasemessaging {
}
