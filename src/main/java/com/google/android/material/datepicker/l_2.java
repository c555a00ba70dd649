package com.google.android.material.datepicker;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * An app class R8 put into this package: a click listener that runs its no-argument callback
 * (the kind is the R8 index of the merged class).
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object callback;

    public l_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ((Function0) callback).invoke();
    }
}
