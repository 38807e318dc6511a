/*
 * Stand-in for the MDToast library, which no registry here serves: only the members the app
 * calls. It shows the message as a plain Android toast; the type (its colour and icon) is ignored.
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        return new MDToast(Toast.makeText(context, message, duration));
    }

    public void show() {
        toast.show();
    }
}
