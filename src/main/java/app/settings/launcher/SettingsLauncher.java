package app.settings.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.startup.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLauncher {
    public static final SettingsLauncher instance = new SettingsLauncher();

    public final void openPackageComponent(Activity context) {
        try {
            var intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode("")
                    , StringDecoder.decode("")));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
    public final void openApplicationInfoComponent(Activity context) {
        try {
            var intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode("")
                    , StringDecoder.decode("")));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
    public final void openManufacturerSettings(Activity context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
        var manufacturer = Build.MANUFACTURER;

        // a known manufacturer opens its own screen; anything else falls back to the app details
        if(manufacturer!=null){
            switch (manufacturer.hashCode()){
                case -1675632421:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openActionComponent(context);
                        return;
                    }
                    break;
                case 2427:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openActionWithFlags(context);
                        return;
                    }
                    break;
                case 2432928:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openPackageComponent(context);
                        return;
                    }
                    break;
                case 2582855:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openComponentSettings(context);
                        return;
                    }
                    break;
                case 3620012:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openModelSettings(context);
                        return;
                    }
                    break;
                case 74224812:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openActionWithCategory(context);
                        return;
                    }
                    break;
                case 2141820391:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openApplicationInfoComponent(context);
                        return;
                    }
                    break;
                default:
                    break;
            }

        }
        openAppDetails(context);
    }
    public final void openModelSettings(Activity context) {
        Intent intent;
        if((!StringsKt.contains((CharSequence) Build.MODEL,(CharSequence)StringDecoder.decode(""),
                false)
        ||StringsKt.contains((CharSequence)Build.MODEL, (CharSequence)StringDecoder.decode(""),
                false))
        &&!StringsKt.contains((CharSequence)Build.MODEL, (CharSequence)StringDecoder.decode(""),
                false)){
            intent = new Intent();
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            context.startActivity(intent);
        }else{
          intent = new Intent();
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            context.startActivity(intent);
        }
    }
    public final void openAppDetails(Activity context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
        var intent =new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT>=9){
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""),context.getPackageName(),null));
        }else if(Build.VERSION.SDK_INT<=8){
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""),
                    context.getPackageName());
        }
        context.startActivity(intent);
    }
    public final void openActionWithCategory(Activity context) {
        try {
            var intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
    public final void openActionComponent(Activity context) {
        try {
            var intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode("")
                    , StringDecoder.decode("")));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
    public final void openActionWithFlags(Activity context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
        try {
            var intent = new Intent(StringDecoder.decode(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode("")
                    , StringDecoder.decode("")));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
    public final void openAppDetailsFallback(Activity context) {
        var intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""),
                context.getPackageName(),null));
        try {
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void openComponentSettings(Activity context) {
        try {
            var intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode("")
                    , StringDecoder.decode("")));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsFallback(context);
        }
    }
}
