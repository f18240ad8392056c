package app.ads.nativetemplate;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.startup.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class VideoAdView extends AdTemplateView {
    public TextView textId;
    public TextView buttonId;
    public RelativeLayout layout;
    public ImageView imageId;
    public TTNativeAdView adView;
    public VideoView videoView;
    public TTMediaView videoArea;
    public GMNativeAd gmNativeAd;

    @Override
    public void onPause() {
        super.onPause();
        VideoView video = this.videoView;
        if ((video != null && video.canPause())) {
            video = this.videoView;
            if (video != null) {
                video.pause();
            }

            video = this.videoView;
            long position = video != null ? video.getCurrentPosition() : 0L;

            GMNativeAd nativeAd = this.gmNativeAd;
            if (nativeAd != null) {
                GMNativeCustomVideoReporter videoReporter = nativeAd.getGMNativeCustomVideoReporter();
                if (videoReporter != null) {
                    videoReporter.reportVideoPause(position);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView video = this.videoView;
        if ((video != null && !video.isPlaying())) {
            video = this.videoView;
            if (video != null) {
                video.resume();
            }

            video = this.videoView;
            long position = video != null ? video.getCurrentPosition() : 0L;

            GMNativeAd nativeAd = this.gmNativeAd;
            if (nativeAd != null) {
                GMNativeCustomVideoReporter videoReporter = nativeAd.getGMNativeCustomVideoReporter();
                if (videoReporter != null) {
                    videoReporter.reportVideoContinue(position);
                }
            }
        }

        GMNativeAd nativeAd = this.gmNativeAd;
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoView video = this.videoView;
        long position = video != null ? video.getCurrentPosition() : 0L;

        GMNativeAd nativeAd = this.gmNativeAd;
        if (nativeAd != null) {
            GMNativeCustomVideoReporter videoReporter = nativeAd.getGMNativeCustomVideoReporter();
            if (videoReporter != null) {
                videoReporter.reportVideoBreak(position);
            }
        }

        video = this.videoView;
        if (video != null) {
            video.stopPlayback();
        }

        this.gmNativeAd = null;
    }

    /**
     * Binds the ad to this view and starts its video in the media area.
     */
    public void bindAd(final Activity activity, GMNativeAd gmNativeAd) {
        this.gmNativeAd = gmNativeAd;

        final GMViewBinder binder = new GMViewBinder.Builder(LayoutIds.pageLayoutId)
                .titleId(ViewIds.textId)
                .logoLayoutId(ViewIds.shareId)
                .mediaViewIdId(ViewIds.closeId)
                .descriptionTextId(ViewIds.titleId)
                .build();

        if (gmNativeAd != null) {
            gmNativeAd.setUseCustomVideo(true);
        }

        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        if (videoArea != null) {
            clickViews.add(videoArea);
        }
        if (textId != null) {
            clickViews.add(textId);
        }
        if (buttonId != null) {
            clickViews.add(buttonId);
        }
        if (layout != null) {
            clickViews.add(layout);
        }

        final ArrayList<View> creativeViews = new ArrayList<>();

        if (videoArea != null) {
            String videoUrl;
            if (gmNativeAd != null) {
                videoUrl = gmNativeAd.getVideoUrl();
            } else {
                videoUrl = null;
            }

            if (videoUrl == null) {
                videoUrl = "";
            }

            playVideo(activity, gmNativeAd, videoArea, videoUrl);
        }
        if (adView != null && gmNativeAd != null) {
            gmNativeAd.registerView(activity, adView, clickViews, creativeViews, binder);
        }

        if (textId != null) {
            String title;
            if (gmNativeAd != null) {
                title = gmNativeAd.getTitle();
            } else {
                title = null;
            }

            textId.setText(title);
        }

        if (buttonId != null) {
            String description;
            if (gmNativeAd != null) {
                description = gmNativeAd.getDescription();
            } else {
                description = null;
            }

            String text;
            if (description == null) {
                text = StringDecoder.decode("");
            } else {
                text = description;
            }

            buttonId.setText(text);
        }

    }

    public final void playVideo(final Activity activity, final GMNativeAd gmNativeAd, final ViewGroup adContainer, final String videoUrl) {
        GMNativeCustomVideoReporter reporter;
        if (gmNativeAd != null) {
            reporter = gmNativeAd.getGMNativeCustomVideoReporter();
        } else {
            reporter = null;
        }

        final GMNativeCustomVideoReporter nativeCustomVideoReporter = reporter;

        final VideoView view = new VideoView(activity);
        view.setZOrderOnTop(true);
        view.setVideoURI(Uri.parse(videoUrl));
        view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                return VideoAdView.reportVideoError(nativeCustomVideoReporter, view, player, what, extra);
            }
        });
        view.setOnPreparedListener(VideoAdView::enableLooping);
        view.setOnCompletionListener(player -> reportVideoCompletion(nativeCustomVideoReporter, player));
        view.setOnErrorListener((player, what, extra) -> stopOnError(view, player, what, extra));

        try {
            view.start();
        } catch (Exception ignored) {

        }

        videoView = view;
        final FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        final Unit unit = Unit.INSTANCE;
        adContainer.addView(view, param);
        if (nativeCustomVideoReporter != null) {
            nativeCustomVideoReporter.reportVideoStart();
        }

    }

    public static final boolean reportVideoError(GMNativeCustomVideoReporter reporter, VideoView view, MediaPlayer mp, int what, int extra) {
        if (reporter != null) {
            reporter.reportVideoError(view.getCurrentPosition(), what, extra);
        }

        return false;
    }

    public static final void enableLooping(MediaPlayer mp) {
        mp.setLooping(true);
    }

    public static final void reportVideoCompletion(GMNativeCustomVideoReporter reporter, MediaPlayer player) {
        if (reporter != null) {
            reporter.reportVideoFinish();
        }

    }

    public static final boolean stopOnError(VideoView view, MediaPlayer player, int what, int extra) {
        view.stopPlayback();
        return true;
    }

    public static final void onCloseClicked(VideoAdView target, View view) {
        ViewParent parent = target.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }

        if (group != null) {
            group.removeAllViews();
        }

        Function0<Unit> callback = target.getOnAdCloseCallback();
        if (callback != null) {
            callback.invoke();
        }

    }

    public VideoAdView(Context context,
                       AttributeSet attrs,
                       int defStyle, int mask,
                       DefaultConstructorMarker marker
    ) {
        // mask bit 2 falls back to no attrs, bit 4 to the default style
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public VideoAdView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);

        FrameLayout.inflate(context, LayoutIds.pageLayoutId, this);
        videoArea = (TTMediaView) this.findViewById(ViewIds.closeId);
        textId = (TextView) this.findViewById(ViewIds.textId);
        buttonId = (TextView) this.findViewById(ViewIds.titleId);
        layout = (RelativeLayout) this.findViewById(ViewIds.shareId);
        imageId = (ImageView) this.findViewById(ViewIds.cancelId);


        if (imageId != null) {
            imageId.setOnClickListener(view -> VideoAdView.onCloseClicked(VideoAdView.this, view));
        }

        adView = (TTNativeAdView) this.findViewById(ViewIds.buttonId);
    }
}
