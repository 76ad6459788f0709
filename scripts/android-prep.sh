#!/usr/bin/env bash
# Android build step for Maven (exec-maven-plugin, phase generate-sources). Needs Debian's
# `aapt` and `android-framework-res` (see ci-setup.sh). Does what AGP would do:
#  1. unzips every AAR that maven-dependency-plugin copied to AAR_DIR/*.aar (AAR_DIR/test/*.aar
#     for test-only ones, AAR_DIR/classes-only/*.aar for ones whose res is not linked) and copies
#     the contents of its classes.jar (+ libs/*.jar) into CLASSES (TEST_CLASSES), because Maven never puts an .aar on a class path;
#  2. runs aapt (v1) once over the app's res and every library's res to write R.java for the app
#     package and for every library package (--extra-packages, same ids everywhere), plus the
#     resources APK that Robolectric loads (src/test/config/com/android/tools/test_config.properties).
# usage: android-prep.sh MANIFEST APP_RES AAR_DIR GEN_DIR OUT_APK CLASSES TEST_CLASSES [--patch-res]
#   AAR_DIR/*.aar are taken in file-name order = resource priority (aapt v1: the first -S dir
#   that defines a resource wins), hence the NN- prefixes given in the pom.
#   --patch-res rewrites three aapt2-only idioms in library res (meaning unchanged) so that newer
#   AARs link with aapt v1: <id name="x"/> (lifecycle>=2.3, savedstate>=1.1), format= on android:
#   attrs inside declare-styleable (constraintlayout>=2.0), forward "@id/x" refs in layouts (material>=1.3).
set -euo pipefail
manifest=$1 appres=$2 aardir=$3 gen=$4 apk=$5 classes=$6 testclasses=$7; shift 7
patch=no; [ "${1:-}" = --patch-res ] && patch=yes
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get update && apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip -> dir (without META-INF)
  mkdir -p "$2"
  if ! command -v unzip >/dev/null; then (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); rm -rf "$2/META-INF"
  elif unzip -Z1 "$1" | grep '^META-INF/' >/dev/null; then unzip -qo "$1" -x 'META-INF/*' -d "$2"
  else unzip -qo "$1" -d "$2"; fi
}

patch_res() { # res dir
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
  find "$1" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

unpack() { # aar classes-dest -> sets $d
  d="${1%.aar}"
  rm -rf "$d"; extract "$1" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$2"; fi; done
}

shopt -s nullglob
resargs=(-S "$appres"); pkgs=()
for aar in "$aardir"/*.aar; do
  unpack "$aar" "$classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ $patch = yes ]; then patch_res "$d/res"; fi
    resargs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AAR_DIR/classes-only/*.aar: classes only, their res left out (support-compat 28 redefines core's attrs)
for aar in "$aardir"/classes-only/*.aar; do unpack "$aar" "$classes"; done
for aar in "$aardir"/test/*.aar; do unpack "$aar" "$testclasses"; done

rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$manifest" "${resargs[@]}"
  -I "$fw"
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  -J "$gen" -F "$apk")
"${cmd[@]}" || { echo "FAILED: ${cmd[*]}" >&2; exit 1; }
echo "aapt: R.java for ${#pkgs[@]} library packages + app; $apk"
