package app.activity2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import org.greenrobot.eventbus.EventBus;

import app.livedata.observe.LiveDataObserver;
import app.common.arch.viewmodel.factory.ViewModelFactories;
import app.startup.StringDecoder;
import app.base.SecureActivity;
import app.animation.ViewAnimations;
import app.main.feature.ui.common.dialog.LoadingDialog;
import app.ui.toast.NetworkUtils;
import app.ui.toast.ToastKt;
import app.phrase.ui.DrawableIds;
import app.phrase.ui.LayoutIds;
import app.phrase.ui.PhraseStore;
import app.phrase.ui.PhraseViewModel;
import app.phrase.ui.StringIds;
import app.phrase.ui.ViewIds;
import result.Result;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.util2.ItemKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@Route(path = "/zbgbp/DetailActivity")
public final class PhraseDetailActivity extends SecureActivity {
    // 0 = waiting for an answer, 1 = answered correctly, 2 = answered wrongly
    public int state;
    public PhraseBean currentPhrase;
    public boolean needsReload;
    public int currentIndex;
    public LoadingDialog loadingDialog;
    public Map<Integer, View> viewCache;
    public ArrayList<PhraseBean> phrases = new ArrayList<>();
    public String nickName = "";
    public String avatarUrl = "";
    public final Lazy viewModel;
    public final float[] pulseScales;

    public static final void onLeftChoiceClick(PhraseDetailActivity activity, View it) {
        if (!NetworkUtils.Companion.isNetworkConnected(activity)) {
            activity.showMessage(activity.getString(StringIds.stringLabelB));
            return;
        }
        if (activity.state != 0) {
            return;
        }
        ImageView leftChoice = (ImageView) activity.findView(ViewIds.titleView);
        if (leftChoice != null) {
            leftChoice.setAlpha(1.0F);
        }

        TextView leftAnswer = (TextView) activity.findView(ViewIds.closeButton);
        if (leftAnswer != null) {
            leftAnswer.setAlpha(1.0F);
        }

        ImageView rightChoice = (ImageView) activity.findView(ViewIds.bottomBar);
        if (rightChoice != null) {
            rightChoice.setAlpha(0.6F);
        }

        TextView rightAnswer = (TextView) activity.findView(ViewIds.progressBar);
        if (rightAnswer != null) {
            rightAnswer.setAlpha(0.6F);
        }

        PhraseBean phrase = activity.currentPhrase;
        boolean isCorrect;
        if (phrase != null && phrase.getRight_index() == 0) {
            isCorrect = true;
        } else {
            isCorrect = false;
        }

        activity.highlightAnswer(0, isCorrect);
        activity.finishRound(isCorrect);
    }

    public static final void onRightChoiceClick(PhraseDetailActivity activity, View it) {
        if (!NetworkUtils.Companion.isNetworkConnected(activity)) {
            activity.showMessage(activity.getString(StringIds.stringLabelB));
            return;
        }
        if (activity.state != 0) {
            return;
        }
        ImageView leftChoice = (ImageView) activity.findView(ViewIds.titleView);
        if (leftChoice != null) {
            leftChoice.setAlpha(0.6F);
        }

        TextView leftAnswer = (TextView) activity.findView(ViewIds.closeButton);
        if (leftAnswer != null) {
            leftAnswer.setAlpha(0.6F);
        }

        ImageView rightChoice = (ImageView) activity.findView(ViewIds.bottomBar);
        if (rightChoice != null) {
            rightChoice.setAlpha(1.0F);
        }

        TextView rightAnswer = (TextView) activity.findView(ViewIds.progressBar);
        if (rightAnswer != null) {
            rightAnswer.setAlpha(1.0F);
        }

        PhraseBean phrase = activity.currentPhrase;
        boolean isCorrect = false;
        if (phrase != null && 1 == phrase.getRight_index()) {
            isCorrect = true;
        }

        activity.highlightAnswer(1, isCorrect);
        activity.finishRound(isCorrect);
    }

    public static final void onBackButtonClick(PhraseDetailActivity activity, View it) {
        activity.onBackPressed();
    }

    public static final void dispatchEvent(PhraseDetailActivity activity, Result result) {
        activity.handleEvent(result);
    }

    public static final void proceedToNext(PhraseDetailActivity activity) {
        activity.advanceToNextPhrase();
    }

    public static final void setNeedsReload(PhraseDetailActivity activity, boolean needsReload) {
        activity.needsReload = needsReload;
    }

    public static final float[] getPulseScales(PhraseDetailActivity activity) {
        return activity.pulseScales;
    }

    public PhraseDetailActivity() {
        this.viewCache = new LinkedHashMap<>();
        final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return ViewModelFactories.create(PhraseDetailActivity.this);
            }
        };
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhraseViewModel.class), new ViewModelStoreSupplier(this), factoryProducer);
        this.pulseScales = new float[]{1.0F, 0.95F, 0.9F, 0.95F, 1.0F, 1.05F, 1.15F, 1.05F, 1.0F};
    }

    public final PhraseViewModel getViewModel() {
        return (PhraseViewModel) this.viewModel.getValue();
    }

    public final void playAnimation() {
        Channels.adsChannel().showAd((FrameLayout) this.findView(ViewIds.backButton), new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                PhraseDetailActivity.this.needsReload = true;
            }
        });
    }

    public final void showMessage(String message) {
        if (message == null) {
            return;
        }
        ToastKt.showToast(this, message, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new ItemKey(this.state, this.nickName, this.avatarUrl, this.currentIndex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.layoutLoading);
        Intent intent = this.getIntent();
        int position;
        if (intent != null) {
            position = intent.getIntExtra(StringDecoder.decode(""), 0);
        } else {
            position = 0;
        }

        PhraseBean phrase = CollectionsKt.getOrNull(PhraseStore.INSTANCE.getDonePhrases(), position);
        phrases.addAll(PhraseStore.INSTANCE.getPendingPhrases());
        currentIndex = CollectionsKt.indexOf(phrases, phrase);
        FrameLayout view = (FrameLayout) this.findView(ViewIds.rootLayout);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhraseDetailActivity.onBackButtonClick(PhraseDetailActivity.this, it);
                }
            });
        }

        ImageView view2 = (ImageView) this.findView(ViewIds.titleView);
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhraseDetailActivity.onLeftChoiceClick(PhraseDetailActivity.this, it);
                }
            });
        }

        view2 = (ImageView) this.findView(ViewIds.bottomBar);
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhraseDetailActivity.onRightChoiceClick(PhraseDetailActivity.this, it);
                }
            });
        }

        currentPhrase = CollectionsKt.getOrNull(phrases, currentIndex);
        String userName = null;
        if (currentPhrase != null) {
            RoboUserBean user = currentPhrase.getUser();
            if (user != null) {
                userName = user.getNickName();
            }
        }
        nickName = userName != null ? userName : "";

        String pic = null;
        if (currentPhrase != null) {
            RoboUserBean user = currentPhrase.getUser();
            if (user != null) {
                pic = user.getPic();
            }
        }
        avatarUrl = pic != null ? pic : "";

        TextView counterText = (TextView) this.findView(ViewIds.counterText);
        if (counterText != null) {
            String format = this.getString(StringIds.stringLabelA);
            Object[] args = new Object[1];
            String formatName = null;
            PhraseBean shown = currentPhrase;
            if (shown != null) {
                RoboUserBean user = shown.getUser();
                if (user != null) {
                    formatName = user.getNickName();
                }
            }
            args[0] = formatName;
            String text = String.format(format, Arrays.copyOf(args, 1));
            counterText.setText(text);
        }

        bindPhrase(currentPhrase);
        LiveDataObserver.observeData(this, getViewModel().getUiState(), new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke((Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Result it) {
                PhraseDetailActivity.dispatchEvent(PhraseDetailActivity.this, it);
            }
        });
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        this.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FrameLayout header = (FrameLayout) this.findView(ViewIds.headerView);
        if (header != null) {
            ViewAnimations.cancelAnimation(header);
        }

        FrameLayout content = (FrameLayout) this.findView(ViewIds.contentRoot);
        if (content != null) {
            ViewAnimations.cancelAnimation(content);
        }

        Channels.adsChannel().release();
    }

    public View findView(int layoutId) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(layoutId);
        if (view == null) {
            view = this.findViewById(layoutId);
            if (view != null) {
                viewCache.put(layoutId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public final void bindAnswerView(View view, int index, int position) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            PhraseBean phrase = currentPhrase;
            String answer = null;
            if (phrase != null) {
                List<String> answers = phrase.getAnswers();
                if (answers != null) {
                    answer = CollectionsKt.getOrNull(answers, index);
                }
            }

            textView.setText(answer);
            textView.setVisibility(0);
        } else if (view instanceof ImageView) {
            boolean isBlank = false;
            PhraseBean phrase = currentPhrase;
            if (phrase != null) {
                List<Integer> blankIndexes = phrase.getBlank_index();
                if (blankIndexes != null) {
                    Integer blankIndex = CollectionsKt.getOrNull(blankIndexes, 0);
                    if (blankIndex != null && blankIndex.intValue() == position) {
                        isBlank = true;
                    }
                }
            }

            if (isBlank) {
                ((ImageView) view).setImageResource(DrawableIds.drawableIconC);
            }
        }
    }

    public final void bindQuestionView(View view, int index, PhraseBean phrase) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            List<String> question = phrase.getQuestion();
            textView.setText(question != null ? (String) CollectionsKt.getOrNull(question, index) : null);
            List<Integer> blankIndexes = phrase.getBlank_index();
            Integer blankIndex = null;
            if (blankIndexes != null) {
                blankIndex = CollectionsKt.getOrNull(blankIndexes, 0);
            }

            boolean isBlank = blankIndex != null && blankIndex.intValue() == index;
            // the blank slot's text stays hidden until an answer is chosen
            textView.setVisibility(isBlank ? 8 : 0);
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            List<Integer> blankIndexes = phrase.getBlank_index();
            Integer blankIndex = null;
            if (blankIndexes != null) {
                blankIndex = CollectionsKt.getOrNull(blankIndexes, 0);
            }

            boolean isBlank = blankIndex != null && blankIndex.intValue() == index;
            imageView.setImageResource(isBlank ? DrawableIds.drawableIconA : DrawableIds.drawableIconD);
        }
    }

    public final void advanceToNextPhrase() {
        Log.v(StringDecoder.decode(""),
                StringDecoder.decode("") + currentIndex + StringDecoder.decode("") + phrases.size());
        currentIndex += 1;
        currentPhrase = CollectionsKt.getOrNull(phrases, currentIndex);
        this.bindPhrase(currentPhrase);
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (needsReload) {
            needsReload = false;
            FrameLayout adContainer = (FrameLayout) this.findView(ViewIds.backButton);
            if (adContainer != null) {
                adContainer.removeAllViews();
            }

            Channels.adsChannel().release();
            this.playAnimation();
        }
    }

    public final void bindPhrase(final PhraseBean phrase) {
        if ((phrase != null ? phrase.getBlank_index() : null) != null && phrase.getQuestion() != null) {
            this.bindQuestionView(this.findView(ViewIds.blankSlot0Top), 0, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot1Top), 1, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot2Top), 2, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot3Top), 3, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot0Bottom), 0, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot1Bottom), 1, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot2Bottom), 2, phrase);
            this.bindQuestionView(this.findView(ViewIds.blankSlot3Bottom), 3, phrase);
            TextView leftAnswer = (TextView) this.findView(ViewIds.closeButton);
            if (leftAnswer != null) {
                List<String> answers = phrase.getAnswers();
                leftAnswer.setText(answers != null ? (String) CollectionsKt.getOrNull(answers, 0) : null);
            }

            TextView rightAnswer = (TextView) this.findView(ViewIds.progressBar);
            if (rightAnswer != null) {
                List<String> answers = phrase.getAnswers();
                rightAnswer.setText(answers != null ? (String) CollectionsKt.getOrNull(answers, 1) : null);
            }

            ImageView leftChoice = (ImageView) this.findView(ViewIds.titleView);
            if (leftChoice != null) {
                leftChoice.setAlpha(1.0F);
            }

            ImageView rightChoice = (ImageView) this.findView(ViewIds.bottomBar);
            if (rightChoice != null) {
                rightChoice.setAlpha(1.0F);
            }

            TextView leftText = (TextView) this.findView(ViewIds.closeButton);
            if (leftText != null) {
                leftText.setAlpha(1.0F);
            }

            TextView rightText = (TextView) this.findView(ViewIds.progressBar);
            if (rightText != null) {
                rightText.setAlpha(1.0F);
            }

            state = 0;
            FrameLayout header = (FrameLayout) this.findView(ViewIds.headerView);
            if (header != null) {
                ViewAnimations.cancelAnimation(header);
            }

            FrameLayout content = (FrameLayout) this.findView(ViewIds.contentRoot);
            if (content != null) {
                ViewAnimations.cancelAnimation(content);
            }

            HandlerUtilsKt.runDelayedUntilEvent$default(this, 300L, null, new Function0() {
                @Override
                public Object invoke() {
                    pulseCorrectAnswer();
                    return Unit.INSTANCE;
                }

                public final void pulseCorrectAnswer() {
                    if (phrase.getRight_index() == 1) {
                        FrameLayout layout = (FrameLayout) PhraseDetailActivity.this.findView(ViewIds.headerView);
                        if (layout != null) {
                            ViewAnimations.startPulse$default(layout, 0L, PhraseDetailActivity.getPulseScales(PhraseDetailActivity.this), 1, null);
                        }
                    } else {
                        FrameLayout layout = (FrameLayout) PhraseDetailActivity.this.findView(ViewIds.contentRoot);
                        if (layout != null) {
                            ViewAnimations.startPulse$default(layout, 0L, PhraseDetailActivity.getPulseScales(PhraseDetailActivity.this), 1, null);
                        }
                    }
                }
            }, 2, null);
            return;
        }
        this.onBackPressed();
    }

    public final void highlightAnswer(int choice, boolean isCorrect) {
        Integer blankIndex = null;
        PhraseBean phrase = currentPhrase;
        if (phrase != null) {
            List<Integer> blankIndexes = phrase.getBlank_index();
            if (blankIndexes != null) {
                blankIndex = CollectionsKt.getOrNull(blankIndexes, 0);
            }
        }

        if (blankIndex != null && blankIndex.intValue() == 0) {
            this.bindAnswerView(this.findView(ViewIds.blankSlot0Top), choice, 0);
            this.bindAnswerView(this.findView(ViewIds.blankSlot0Bottom), choice, 0);
        } else if (blankIndex != null && blankIndex.intValue() == 1) {
            this.bindAnswerView(this.findView(ViewIds.blankSlot1Top), choice, 1);
            this.bindAnswerView(this.findView(ViewIds.blankSlot1Bottom), choice, 1);
        } else if (blankIndex != null && blankIndex.intValue() == 2) {
            this.bindAnswerView(this.findView(ViewIds.blankSlot2Top), choice, 2);
            this.bindAnswerView(this.findView(ViewIds.blankSlot2Bottom), choice, 2);
        } else if (blankIndex != null && blankIndex.intValue() == 3) {
            this.bindAnswerView(this.findView(ViewIds.blankSlot3Top), choice, 3);
            this.bindAnswerView(this.findView(ViewIds.blankSlot3Bottom), choice, 3);
        }

        if (isCorrect) {
            ImageView slot0 = (ImageView) this.findView(ViewIds.blankSlot0Bottom);
            if (slot0 != null) {
                slot0.setImageResource(DrawableIds.drawableIconB);
            }
            ImageView slot1 = (ImageView) this.findView(ViewIds.blankSlot1Bottom);
            if (slot1 != null) {
                slot1.setImageResource(DrawableIds.drawableIconB);
            }
            ImageView slot2 = (ImageView) this.findView(ViewIds.blankSlot2Bottom);
            if (slot2 != null) {
                slot2.setImageResource(DrawableIds.drawableIconB);
            }
            ImageView slot3 = (ImageView) this.findView(ViewIds.blankSlot3Bottom);
            if (slot3 != null) {
                slot3.setImageResource(DrawableIds.drawableIconB);
            }
        }
    }

    public final void handleEvent(Result result) {
        if (result instanceof Result.Start) {
            return;
        }

        if (result instanceof Result.End) {
            LoadingDialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (result instanceof Result.Flag) {
            LoadingDialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            this.showMessage(this.getString(StringIds.stringLabelD));
        } else {
            if (!(result instanceof Result.Data)) {
                return;
            }

            Object value = ((Result.Data) result).getValue();
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                phrases.addAll(list);
                this.advanceToNextPhrase();
            } else {
                LoadingDialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                this.showMessage(this.getString(StringIds.stringLabelD));
            }
        }
    }

    public final void finishRound(boolean isCorrect) {
        FrameLayout header = (FrameLayout) this.findView(ViewIds.headerView);
        if (header != null) {
            ViewAnimations.cancelAnimation(header);
        }

        FrameLayout content = (FrameLayout) this.findView(ViewIds.contentRoot);
        if (content != null) {
            ViewAnimations.cancelAnimation(content);
        }

        this.state = isCorrect ? 1 : 2;
        if (isCorrect) {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            this.onBackPressed();
        } else {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            LoadingDialog dialog = loadingDialog;
            if (dialog == null) {
                dialog = new LoadingDialog(this, null, null, 6, null);
                loadingDialog = dialog;
            }

            dialog.show();
            Context applicationContext = this.getApplicationContext();
            String message = this.getString(StringIds.stringLabelC);
            ToastKt.showToast(applicationContext, message, 0);
            // at the end of the loaded list, fetch more phrases instead of moving on
            if (phrases.size() == 0 || currentIndex == phrases.size() - 1) {
                getViewModel().fetchPhrases(true, true);
                return;
            }
            getViewModel().runAfterDelay(500L, new Function0() {
                @Override
                public Object invoke() {
                    showNext();
                    return Unit.INSTANCE;
                }

                public final void showNext() {
                    PhraseDetailActivity.proceedToNext(PhraseDetailActivity.this);
                }
            });
        }
    }
}
