#!/bin/bash
# Lays out target/src (src/main/java and stubs/android, less build/excluded-sources.txt), unpacks the AARs that
# Maven copied to target/aar, puts their classes into target/classes, and makes R with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
rm -rf target/src; mkdir -p target/src target/classes target/generated-sources/r target/test-classes/com/android/tools
cp -r src/main/java/. target/src/
[ -d stubs/android ] && cp -r stubs/android/. target/src/
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | awk '{print $1}' | while read -r f; do rm -rf "target/src/$f"; done
S=(); P=()
for f in target/aar/*.aar; do
  d=target/aars/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (viewModelScope, ...) through its META-INF/*.kotlin_module
    [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes -x 'META-INF/*'; done
    [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
    touch "$d/.done"
  fi
  case "$d" in *support-compat-28*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout 2.0.5 names the old support library: rewrite to AndroidX as Android's jetifier does
python3 build/jetify.py target/classes/com/scwang
extra=$(IFS=:; echo "com.jalmebex.libcore:com.ixdetra.login:${P[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
