#!/usr/bin/env bash
# Android step of the Maven build (called by maven-antrun-plugin in generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = framework-res.apk to link against
# In : target/aars/main/*.aar  (compile+runtime AARs)   target/aars/test/*.aar (test-only AARs)
#      (both copied there by maven-dependency-plugin:copy-dependencies)
# Out: target/aars/{main,test}/<artifact>-<version>/  exploded AARs (res/ patched for aapt v1)
#      target/classes, target/test-classes           contents of each AAR's classes.jar + libs/*.jar
#      target/generated-sources/r/**/R.java          R of the app + of every AAR package, same ids
#      target/resources.ap_                          resources.arsc + binary manifest + res/ + assets/
set -euo pipefail
BASE=$1 T=$2 FW=$3
AARS=$T/aars
command -v aapt  >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Library res/ is written for aapt2 and a newer framework; make it acceptable to aapt v1 + API 29.
patch_res() { # res-dir  R.txt
  local res=$1 rtxt=$2
  # (a) folders for API 30+ (material >= 1.5: color-v31, values-v31 -> @android:color/system_*,
  #     android:lStar) cannot link against the API-29 framework-res.apk: drop them.
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # (b) aapt2-only syntax in values:
  #     <id name="x"/>                             -> <item type="id" name="x"/>
  #     <attr format="dimension" name="android:y"/> -> <attr name="android:y"/>  (no re-declaring framework attrs)
  #     <dimen name="x">30%</dimen>                -> <item type="dimen" format="fraction" ...>
  #     <attr name="android:lStar"/> (core >= 1.7, API 31) -> local attr "android_lStar": aapt still
  #        generates the field R.styleable.ColorStateListItem_android_lStar that core's code reads
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    {} +
  # (c) aapt2 accepts @id/x before any @+id/x; aapt v1 does not: declare every id of R.txt up front
  if [ -f "$rtxt" ] && grep -q '^int id ' "$rtxt"; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
      awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$rtxt"
      echo '</resources>'; } > "$res/values/aapt1-ids.xml"
  fi
  # (d) aapt2 <macro> (material >= 1.7): inline every @macro/name, then drop the <macro> elements
  if grep -rqs '<macro ' "$res"; then
    find "$res" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
      my %m; my @f = @ARGV;
      for my $f (@f) { open my $h, "<", $f or die; my $x = <$h>;
        while ($x =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
      for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge } }
      for my $f (@f) { open my $h, "<", $f or die; my $x = <$h>; close $h; my $y = $x;
        $y =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
        $y =~ s{\@macro/([\w.]+)}{$m{$1} // die "unknown macro $1 in $f\n"}ge;
        if ($y ne $x) { open my $o, ">", $f or die; print $o $y; close $o } }'
  fi
}

# 1. explode each AAR once (stamp file), put its classes on the class path, patch its res/
explode() { # kind classes-dir
  local aar d j
  for aar in "$AARS/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    [ -f "$d/.exploded" ] && [ "$d/.exploded" -nt "$aar" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    [ -d "$d/res" ] && patch_res "$d/res" "$d/R.txt"
    touch "$d/.exploded"
  done
}
mkdir -p "$T/classes" "$T/test-classes"
explode main "$T/classes"
explode test "$T/test-classes"

# 2. aapt, unless resources.ap_ is newer than every input (unchanged R.java spares javac a full rebuild)
APK=$T/resources.ap_
if [ -f "$APK" ] && [ -n "$(ls -A "$T/generated-sources/r" 2>/dev/null)" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
      "$BASE/src/main/assets" "$AARS/main" "$0" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "aapt: $APK is up to date"
  exit 0
fi
#    The app's res/ goes first (it wins), then every AAR's res/ as an auto-added overlay.
RES_ARGS=() PKGS=()
for d in "$AARS"/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
# the app's own @+id/x, declared up front too (public.xml may pin them; layouts may use @id/x first)
APP_IDS=$T/aapt-app-ids
mkdir -p "$APP_IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$APP_IDS/values/ids.xml"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
# the code imports its R as app.R (the manifest's package is the application id)
R_PKG=app
CMD=(aapt package -f -m --auto-add-overlay --custom-package "$R_PKG"
     -M "$BASE/src/main/AndroidManifest.xml"
     -I "$FW"
     -S "$BASE/src/main/res" -S "$APP_IDS" "${RES_ARGS[@]}"
     "${ASSETS[@]}"
     -J "$GEN"
     -F "$APK")
printf '%q ' "${CMD[@]}" > "$T/aapt-command.txt"; echo >> "$T/aapt-command.txt"
echo "aapt: app res + $(( ${#RES_ARGS[@]} / 2 )) AAR res/ folders (full command in $T/aapt-command.txt)"
"${CMD[@]}"

# 3. one R class per AAR package with the same ids. (aapt --extra-packages would write 48 full
#    copies of R.java, 118 MB, 15 s of javac.) Instead the app's R.<type> classes are made
#    non-final and each androidx.x.R.<type> extends them: the JVM resolves inherited static fields.
APP_PKG=$R_PKG
# outside SDKs' R classes that the code names share the app's ids too
PKGS+=(com.qq.e com.tiandroid.tianaccts)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i -E 's/^    public static final class ([A-Za-z_]+) \{/    public static class \1 {/' "$APP_R"
TYPES=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f=$GEN/${pkg//.//}/R.java
  mkdir -p "${f%/R.java}"
  { echo "package $pkg;"
    echo "/** Generated by build/android-prepare.sh: same resource ids as $APP_PKG.R (inherited). */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$f"
done
echo "R: $APP_PKG.R (aapt) + $(( $(find "$GEN" -name R.java | wc -l) - 1 )) library R classes extending it"
