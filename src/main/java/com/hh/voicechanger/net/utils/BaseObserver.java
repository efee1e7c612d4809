/*
 * Abstract callback whose subclasses receive one untyped success result.
 */
package com.hh.voicechanger.net.utils;

public abstract class BaseObserver {

    public abstract void onSuccess(Object result);
}
