#!/usr/bin/env bash
# The Android step of the Maven build (module "android", run by exec-maven-plugin after
# maven-dependency-plugin has copied every AAR of the resolved dependency tree to target/aars):
#   1. unzips each AAR and puts its classes.jar (and libs/*.jar) into target/classes, which the
#      app module gets on its compile and test class path through its dependency on this module
#   2. runs aapt (1) over the app's res + every library's res: R.java for the app package and for
#      every library package, and the resources APK that Robolectric loads (target/resources.ap_),
#      which also holds the app's and every library's assets
#   3. compiles the R classes into target/classes (kotlinc and javac then read them as classes)
#   4. writes com/android/tools/test_config.properties there, which tells Robolectric where they are
# usage: aapt-res.sh <dir holding src/main/{AndroidManifest.xml,res,assets}> <this-module-build-dir> <app-package> <platform resources for aapt -I>
set -euo pipefail
app=$1 out=$2 pkg=$3 platform=$4
aars=$out/aars gen=$out/generated-sources/r
# target/classes is made here alone; the copied .aar files are removed at the end, so that the
# next build sees exactly the AARs Maven resolves then (exploded folders are kept as a cache)
trap 'rm -f "$aars"/*.aar' EXIT
rm -rf "$gen" "$out/classes"; mkdir -p "$gen" "$out/classes/com/android/tools"

res=() pkgs=() assets=()
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    # AARs are built by aapt2; rewrite the aapt2-only forms that aapt 1 rejects:
    # <id name="x"/> -> <item type="id" name="x"/>; format="..." on a redeclared android: attr;
    # a fraction in <dimen> -> <item type="dimen" format="fraction">;
    # a reference to an id declared further down a layout ("@id/x" -> "@+id/x")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      {} + 2>/dev/null || true
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    # aapt2 macros (<macro name="m">value</macro>, used as @macro/m): inline them, drop the definitions
    if grep -rqs '<macro ' "$d/res"; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" | sed -E \
        's#<macro name="([^"]+)">[[:space:]]*([^<]*[^<[:space:]])[[:space:]]*</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$d/macros.sed"
      find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -f "$d/macros.sed" -e '/<macro name=.*<\/macro>/d' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  # places 6's res is aapt2-only (<font> values); the app uses only its model classes
  case "$d" in *libraries.places*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

rm -rf "$out/classes/META-INF/MANIFEST.MF" "$out/classes/META-INF/versions" "$out/classes/module-info.class"

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" -A "$app/src/main/assets" "${assets[@]}" \
  -I "$platform" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

javac -nowarn -encoding UTF-8 -d "$out/classes" $(find "$gen" -name R.java)

cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
echo "aapt-res: R for $pkg and ${#pkgs[@]} library packages: $extra" | cut -c1-400
