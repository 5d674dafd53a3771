#!/usr/bin/env bash
# Makes AndroidX AARs usable by a plain Maven build and runs Debian's aapt. Called by pom.xml (antrun).
#  1. unpacks each AAR of AAR_FILES_DIR (maven-dependency-plugin copy-dependencies, includeTypes=aar)
#     into AARS_DIR/<aar name>/
#  2. extracts every AAR's classes.jar (and libs/*.jar) into CLASSES_DIR (target/classes), so that kotlinc,
#     kapt (see pom), javac and surefire see them without any class path configuration
#  3. aapt: R.java for the app package, for EXTRA_PACKAGES and for the package of every AAR that has
#     resources (all with the same ids), and a binary resource apk (OUT_APK) for Robolectric
# FRAMEWORK: the framework resources to link against: an apk (Debian's framework-res.apk, API 29), or a
#     folder with resources.arsc + AndroidManifest.xml unpacked from an org.robolectric:android-all jar whose
#     resources.arsc this aapt reads (14-robolectric-10818077: yes; 15-*: no); it is zipped to FOLDER.apk.
# Needs: a JDK's `jar` (PATH or JAVA_HOME), `aapt` and android-framework-res (apt-get install aapt android-framework-res)
# Usage: android-prepare.sh AAR_FILES_DIR AARS_DIR CLASSES_DIR MANIFEST APP_RES_DIR GEN_DIR OUT_APK EXTRA_PACKAGES FRAMEWORK [ASSETS_DIR]
set -euo pipefail
aarfiles=$1 aars=$2 classes=$3 manifest=$4 appres=$5 gen=$6 outapk=$7 extra=${8:-} framework=${9:-} assets=${10:-}
framework=${framework:-/usr/share/android-framework-res/framework-res.apk}
JAR=jar; command -v jar >/dev/null || JAR="${JAVA_HOME:?no jar on PATH and no JAVA_HOME}/bin/jar"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -e "$framework" ] || { echo "$framework not found (Debian's: apt-get install android-framework-res)" >&2; exit 1; }

if [ -d "$framework" ]; then      # resources.arsc + AndroidManifest.xml of an android-all jar -> apk for aapt
  [ -f "$framework/resources.arsc" ] || { echo "no resources.arsc in $framework" >&2; exit 1; }
  fwapk="${framework%/}.apk"
  (cd "$framework" && "$JAR" cfM0 "$fwapk" AndroidManifest.xml resources.arsc)
  framework=$fwapk
fi

# 1 + 2
rm -rf "$aars"; mkdir -p "$aars" "$classes"
classes=$(cd "$classes" && pwd)
shopt -s nullglob
for f in "$aarfiles"/*.aar; do
  f=$(cd "$(dirname "$f")" && pwd)/$(basename "$f")
  d="$aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && "$JAR" xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    (cd "$classes" && "$JAR" xf "$j")
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"

# 3
args=(-S "$appres")          # the first -S wins: the app's resources override the libraries'
pkgs=()
[ -n "$extra" ] && IFS=: read -r -a pkgs <<< "$extra"
for d in $(ls -d "$aars"/*/ 2>/dev/null | sort); do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) does not take two aapt2-isms of newer AARs: <id name="x"/> (lifecycle >= 2.3, savedstate)
    # and a format="..." on an android: attribute in a declare-styleable (constraintlayout 2.1); rewrite them
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
    # aapt (v1) takes no forward reference "@id/x" to an id that a later view of the same layout declares
    # (material's layouts): declare it where it is used
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra_joined=$(IFS=:; echo "${pkgs[*]:-}")
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$outapk")"
echo "aapt: framework $framework; $(( ${#args[@]} / 2 )) res dirs; R classes also for: $extra_joined"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" ${assets:+-A "$assets"} \
  -I "$framework" \
  -J "$gen" -F "$outapk" \
  ${extra_joined:+--extra-packages "$extra_joined"}
