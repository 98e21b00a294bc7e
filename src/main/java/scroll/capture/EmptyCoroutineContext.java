/*
 * A single shared context element that also serves as a DurationScale whose factor is zero.
 * Lookup, addition and removal go through ContextElements with this instance as the element, and
 * fold applies the function exactly once to the initial value and this element.
 */
package scroll.capture;

import animation.DurationScale;

import context.ContextElement;
import context.ContextKey;
import context.TaskContext;

import elements.ContextElements;

import functions.Function2;

public final class EmptyCoroutineContext implements DurationScale {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final float scaleFactor() {
        // Zero on every call, whatever else the surrounding context contains.
        return 0.0f;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return ContextElements.plusContext(this, context);
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return ContextElements.minusElement(this, key);
    }
}
