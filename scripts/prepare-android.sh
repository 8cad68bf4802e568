#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here:
#  1. unpack each AAR (target/aars, copied by maven-dependency-plugin): its classes go onto the
#     class path (target/classes), its res/ to aapt;
#  2. aapt makes R for the app and for each AAR package, and the resources APK that Robolectric
#     reads through com/android/tools/test_config.properties;
#  3. lay the sources that compile into target/java-src (tests: target/test-src): src/main/java and the stand-ins in
#     stubs/ (but stubs/server, a test-side program), less the files named in
#     build/excluded-sources.txt (paths from the project root).
set -euo pipefail
shopt -s nullglob
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
ANDROID_JAR="$T/android/android-all-14.jar"
mkdir -p "$T/aar" "$T/classes" "$T/generated-r" "$T/android-test-config/com/android/tools"

# 1. AARs
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt reads <item type="id">, not aapt2's <id> tag.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    # nor a fraction as a dimen (material 1.6's m3 FAB corner): a plain size stands for it,
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|\(<dimen name="[^"]*">\)[0-9.]*%</dimen>|\116dp</dimen>|g' {} +
    # nor a format on a framework attribute (constraintlayout 2), nor an @id used before its @+id (material).
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$dir" -path '*/res/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    touch "$dir/.done"
  fi
done

# 2. Resources
RES_ARGS=(-S "$ROOT/src/main/res")
PKGS=()
for dir in "$T"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    RES_ARGS+=(-S "$dir/res")
    # The first commit holds these two R classes itself.
    case "$pkg" in androidx.recyclerview|androidx.lifecycle.runtime) ;; *) PKGS+=("$pkg");; esac
  fi
done
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
rm -rf "$T/generated-r"; mkdir -p "$T/generated-r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$ROOT/src/main/assets" -I "$ANDROID_JAR" \
  --extra-packages "$EXTRA" -J "$T/generated-r" -F "$T/android-test-config/resources.ap_"
cat > "$T/android-test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/android-test-config/resources.ap_
android_custom_package=com.evneto.acadly
PROPS

# 3. Sources
SRC="$T/java-src"
rm -rf "$SRC"; mkdir -p "$SRC"
EXCL="$(mktemp)"
grep -v '^\s*#' "$ROOT/build/excluded-sources.txt" | sed '/^\s*$/d' > "$EXCL" || true
lay() { # lay the .java files under $1 (a source root, relative to ROOT), less the excluded ones
  ( cd "$ROOT" && find "$1" -name '*.java' | grep -vxF -f "$EXCL" | sed "s|^$1/||" ) |
    ( cd "$ROOT/$1" && tar -cf - -T - ) | tar -xf - -C "$SRC"
}
lay src/main/java
for stub in "$ROOT"/stubs/*/; do
  name="$(basename "$stub")"
  [ "$name" = server ] || lay "stubs/$name"
done
( cd "$T/generated-r" && find . -name '*.java' | sed 's|^\./||' | tar -cf - -T - | tar -xf - -C "$SRC" )
SRC="$T/test-src"
rm -rf "$SRC"; mkdir -p "$SRC"
lay src/test/java
rm -f "$EXCL"
