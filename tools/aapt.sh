#!/bin/bash
# Links the app's resources with those of the AARs; writes R classes and the resources apk.
# Takes the output folder (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}; rm -rf $t/aar-res $t/generated-sources/r; mkdir -p $t/aar-res $t/generated-sources/r $t/classes
S=(); P=()
for f in $t/aars/*.aar; do
  n=$(basename $f .aar); d=$t/aar/$n
  [ -d $d ] || { mkdir -p $d && (cd $d && unzip -qo "$(realpath $f)"); }
  [ -d $d/classes ] || { mkdir -p $d/classes; [ -f $d/classes.jar ] && (cd $d/classes && unzip -qo ../classes.jar); }
  cp -r $d/classes/. $t/classes/ 2>/dev/null || true
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    cp -r $d/res $t/aar-res/$n
    rm -rf $t/aar-res/$n/*-v3[0-9]*
    find $t/aar-res/$n -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<macro /d; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    find $t/aar-res/$n -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S $t/aar-res/$n)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -d $d/res ] && [ -n "$p" ] && P+=($p)
done
# aapt2, so that values/public.xml can pin the attr ids that app.listeners.StyleAttrs hard-codes.
mkdir -p $t/flat; R=()
for s in "${S[@]}"; do
  [ "$s" = -S ] && continue
  n=$(basename $s); [ -f $t/flat/$n.zip ] || aapt2 compile --dir $s -o $t/flat/$n.zip
  R+=(-R $t/flat/$n.zip)
done
rm -f $t/flat/app.zip; aapt2 compile --dir src/main/res -o $t/flat/app.zip
# The app's assets merged with the AARs' (ThreeTenABP's time-zone data among them), as Android's build does.
rm -rf $t/assets; mkdir -p $t/assets
for d in $t/aar/*/assets; do [ -d $d ] && cp -r $d/. $t/assets/; done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
A=(-A $t/assets)
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java $t/generated-sources/r \
  --auto-add-overlay "${R[@]}" -R $t/flat/app.zip "${A[@]}" --extra-packages $(printf '%s\n' "${P[@]}" | sort -u | paste -sd:) -o $t/resources.ap_
