#!/usr/bin/env bash
# Called by the pom in generate-sources: puts each AAR's classes on the class paths, makes R for
# the app and every AAR package plus target/resources.ap_ with Debian's aapt, writes the
# Robolectric test config, and builds src/main/cpp/native-lib.c into target/native.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/native
# The data binding runtime stand-in's ids (stubs/res) get their R as the real library's would.
res=(-S stubs/res)
pkgs=(android.databinding.library)
for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar)
    d=$T/aar/$n
    [ -d "$d" ] || unzip -qo "$a" -d "$d"
    dest=$T/classes
    case $n in androidx.test*) dest=$T/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    # Of facebook-login only a constant is used: its resources, which need facebook-common's, stay out.
    case $n in com.facebook.*) continue ;; esac
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.torriren.airtelmyplan
CONF
jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" src/main/cpp/native-lib.c -o $T/native/libnative-lib.so
