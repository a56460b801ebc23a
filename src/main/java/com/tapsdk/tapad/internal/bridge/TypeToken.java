/*
 * Captures the generic type information of a subclass of TypeToken and keeps it in superType. The
 * constructor runs a small state loop that reads the runtime class, gets its generic superclass,
 * takes the first actual type argument, and stores a ParameterizedType result before leaving the
 * loop.
 */
package com.tapsdk.tapad.internal.bridge;

import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    /**
     * Holds whatever ParameterizedType was assigned to _result before the exit case, and stays
     * null only if that assignment never ran.
     */
    public final ParameterizedType superType;

    /**
     * Protected so that instances come from subclasses, usually anonymous ones such as new
     * TypeToken<List<String>>() {}, whose declared type arguments survive erasure in the generic
     * superclass.
     */
    protected TypeToken() {
        // Resolves the first type argument of the generic superclass as a ParameterizedType.
        String _s = "\u06e1\u06e3\u06e8";
        Class _clazz = null;
        Type _type = null;
        Type[] _types = null;
        ParameterizedType _pType = null;
        ParameterizedType _result = null;
        stateLoop:
        while (true) {
            // Each case performs one step and sets _s to the next state, and case 1754659 is the
            // only way out of the loop.
            switch (StringSwitch.key(_s)) {
                case 1748742:
                    _clazz = WebGate.classOf(this);
                    _s = "\u06e8\u06e1\u06e7";
                    break;
                case 1750751:
                    // Either cast throws ClassCastException when the value is a plain Class, for
                    // example with new TypeToken<String>() {}, where the type argument is not
                    // itself parameterized.
                    _pType = ((ParameterizedType) _type);
                    _s = "\u06e5\u06e8\u06e8";
                    break;
                case 1752707:
                    _pType = ((ParameterizedType) _type);
                    _s = "\u06e7\u06e8\u06e5";
                    break;
                case 1752740:
                    _type = _types[0];
                    _s = "\u06e5\u06e7\u06e5";
                    break;
                case 1752741:
                    _types = ObjectAccessors.getActualTypeArguments(_pType);
                    _s = "\u06e5\u06e8\u06e7";
                    break;
                case 1754659:
                    break stateLoop;
                case 1754660:
                    _result = _pType;
                    _s = "\u06e7\u06e8\u06e4";
                    break;
                default:
                    _type = ObjectAccessors.getGenericSuperclass(_clazz);
                    _s = "\u06e3\u06e6\u06e2";
                    break;
            }
        }
        superType = _result;
    }
}
