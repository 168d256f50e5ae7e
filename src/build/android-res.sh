#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (see pom.xml).
# 1. puts each unpacked AAR's classes.jar (and libs/*.jar) on the class path:
#    main AARs -> target/classes, test-scope AARs -> target/test-classes
# 2. runs aapt over src/main/res + every AAR's res/, writing R.java for the
#    app and for every AAR package, and the resources package (.ap_)
# 3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail

basedir=$1          # ${project.basedir}
build=$2            # ${project.build.directory}
framework=$3        # framework-res.apk given to aapt -I

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

manifest=$basedir/src/main/AndroidManifest.xml
gen=$build/generated-sources/r
apk=$build/resources.ap_
classes=$build/classes
testclasses=$build/test-classes
mkdir -p "$gen" "$classes" "$testclasses/com/android/tools"

# 1. unzip each AAR copied by maven-dependency-plugin, then its classes
for scope in main test; do
  dest=$classes; [ "$scope" = test ] && dest=$testclasses
  for f in "$build"/aars/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  done
  for aar in "$build"/aars/$scope/*/; do
    [ -d "$aar" ] || continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
  done
done

# 2. aapt: app res first (it wins), then each AAR's res as an overlay
res_args=(-S "$basedir/src/main/res")
pkgs=()
for aar in "$build"/aars/main/*/; do
  [ -d "$aar" ] || continue
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res_args+=(-S "${aar}res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk"
set +x

# 3. Robolectric build-system API (binary resources)
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
