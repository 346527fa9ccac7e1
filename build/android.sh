#!/bin/bash
# Puts the support library AARs on the class path, makes R with Debian's aapt and
# builds the native stand-in libraries (stubs/native) for this machine.
# usage: android.sh main|test BASEDIR TARGET FRAMEWORK_RES_APK
set -e
mode=$1
base=$(realpath -m "$2")
target=$(realpath -m "$3")
framework=$4

unpack() { # aar-dir classes-dir
    local aars=$1 out=$2
    mkdir -p "$out" "$target/aar"
    for aar in "$aars"/*.aar; do
        [ -e "$aar" ] || continue
        local dir="$target/aar/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
        fi
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$j" ] || continue
            (cd "$out" && jar xf "$j")
        done
    done
    rm -rf "$out/META-INF/MANIFEST.MF"
}

if [ "$mode" = test ]; then
    unpack "$target/test-aar-files" "$target/test-classes"
    exit 0
fi

unpack "$target/aar-files" "$target/classes"

resdirs=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/*/; do
    case "$dir" in *"/test-aar"*) continue;; esac
    [ -f "$dir/AndroidManifest.xml" ] || continue
    [ -e "$target/aar-files/$(basename "$dir").aar" ] || continue
    if [ -d "$dir/res" ]; then resdirs+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${resdirs[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
mkdir -p "$target/native"
for lib in gnustl_shared dslalien dsl CommonSDK DPRTSPSDK DPExpressStream RtpOUdpStream; do
    gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$target/native/lib$lib.so" "$base"/stubs/native/*.c
done
