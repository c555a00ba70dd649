/*
 * Function1 that casts its argument to Boolean, stores it in IS_SHOW_NAME_IN_DIALOG and returns
 * Unit. Every branch of the switch, including default, does the same thing. So the kind 0 used by
 * NotesFragment and the kind 1 used by MenuActionHandler behave the same way.
 */
package app.notes;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.dictionary.util.Setting;

/**
 * Stores whether the name is shown in the dialog; every kind stores it the same way.
 */
public final class ShowNameSettingLambda implements Function1 {

    public final int kind;

    public ShowNameSettingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // A non-Boolean argument fails this cast with ClassCastException.
        Boolean enabled = (Boolean) p0;
        switch (kind) {
            case 0:
                Setting.IS_SHOW_NAME_IN_DIALOG.setBoolean(enabled);
                return Unit.INSTANCE;
            case 1:
                Setting.IS_SHOW_NAME_IN_DIALOG.setBoolean(enabled);
                return Unit.INSTANCE;
            case 2:
                Setting.IS_SHOW_NAME_IN_DIALOG.setBoolean(enabled);
                return Unit.INSTANCE;
            case 3:
                Setting.IS_SHOW_NAME_IN_DIALOG.setBoolean(enabled);
                return Unit.INSTANCE;
            default:
                Setting.IS_SHOW_NAME_IN_DIALOG.setBoolean(enabled);
                return Unit.INSTANCE;
        }
    }

}
