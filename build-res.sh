# Runs in generate-sources after maven-dependency-plugin copied every AAR to target/aar/<scope>/.
# 1) Each AAR's classes.jar (+ libs/*.jar) -> target/classes, or target/test-classes for test-scope AARs.
# 2) One aapt (v1) run over the app's res/ and every non-test AAR's res/ -> target/resources.ap_ + R.java.
# 3) com/android/tools/test_config.properties tells Robolectric where the manifest and resources are.
set -eu
T=$PWD/target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res="-S src/main/res"; pkgs=""
for aar in "$T"/aar/*/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  case "$aar" in */aar/test/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
  [ "$out" = "$T/test-classes" ] && continue
  if [ -d "$d/res" ]; then  # aapt v1 knows <item type="id" name=".."/> but not the newer <id name=".."/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" \
  -M src/main/AndroidManifest.xml $res -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=zalrebex.screenmirroringtotv
P
