package app.phrase.ui;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.ArrayList;

public final class PhraseStore {
    public static final PhraseStore INSTANCE = new PhraseStore();
    public static final ArrayList<PhraseBean> pendingPhrases = new ArrayList<>();
    public static final ArrayList<PhraseBean> donePhrases = new ArrayList<>();
    public static final ArrayList<RoboUserBean> users = new ArrayList<>();
    public static int currentIndex;
    public static int currentStep;

    public final ArrayList<PhraseBean> getPendingPhrases() {
        return pendingPhrases;
    }

    public final ArrayList<PhraseBean> getDonePhrases() {
        return donePhrases;
    }

    public final ArrayList<RoboUserBean> getUsers() {
        return users;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final void setCurrentIndex(int i) {
        currentIndex = i;
    }

    public final int getCurrentStep() {
        return currentStep;
    }

    public final void setCurrentStep(int i) {
        currentStep = i;
    }
}
