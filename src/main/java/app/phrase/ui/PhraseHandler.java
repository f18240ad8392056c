package app.phrase.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseHandler extends Handler {
    public final PhraseFragment fragment;

    public PhraseHandler(PhraseFragment phraseFragment, Looper looper) {
        super(looper);
        this.fragment = phraseFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        // Message 1 moves the list on to the next phrase.
        if (msg.what == 1) {
            PhraseFragment.getViewModelOf(this.fragment).advancePhrase();
        }
    }
}
