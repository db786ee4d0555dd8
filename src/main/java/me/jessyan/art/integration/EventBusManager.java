/*
 * Singleton over EventBus.getDefault(). It registers an object only when the object's class or a
 * superclass declares a @Subscribe method and the object is not yet registered. It unregisters
 * only registered objects, so the lifecycle callbacks can call both for every screen.
 */
package me.jessyan.art.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The app's event bus. Objects without any @Subscribe method are not registered, since the
 * framework offers every screen to the bus.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // EventBus throws when asked to register an object that has no subscriber methods, so the
        // reflective check runs first.
        if (hasSubscriber(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    private static boolean hasSubscriber(Object subscriber) {
        // Walks up the class chain and stops at the first class whose name starts with android. or
        // at the top of the hierarchy.
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
