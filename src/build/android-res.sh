#!/usr/bin/env bash
# Android side of the Maven build (generate-sources), called by exec-maven-plugin with the project root:
#  1. copies src/main/java, less the files listed in src/build/excluded-sources.txt, to target/main-sources;
#  2. unpacks the AAR dependencies: their classes go to target/classes (main) or target/test-classes (test only);
#  3. links the app's and the libraries' resources with Debian's aapt into target/resources.ap_ and writes the
#     libraries' R classes; the app keeps its committed R.java, whose ids must equal aapt's;
#  4. writes the manifest and test_config.properties that Robolectric reads.
set -euo pipefail
base="$1"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources that enter the build.
rm -rf "$target/main-sources"
mkdir -p "$target/main-sources"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/src/build/excluded-sources.txt" | sed 's/\s*$//' | sort -u > "$target/excluded.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded.txt" > "$target/included.txt"
(cd "$base/src/main/java" && while read -r f; do
    mkdir -p "$target/main-sources/$(dirname "$f")"
    cp -p "$f" "$target/main-sources/$f"
done < "$target/included.txt")
echo "android-res: $(wc -l < "$target/included.txt") sources in the build, $(wc -l < "$target/excluded.txt") left out"

# 2. AAR classes.
aars="$target/aars"
rm -rf "$aars" "$target/res-patched"
mkdir -p "$aars" "$target/classes" "$target/test-classes"
for aar in "$target"/aar-files/all/*.aar; do
    name=$(basename "$aar" .aar)
    into="$target/test-classes"
    [ -e "$target/aar-files/main/$name.aar" ] && into="$target/classes"
    mkdir -p "$aars/$name"
    unzip -q -o "$aar" -d "$aars/$name"
    for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
        [ -s "$jar" ] || continue
        unzip -q -o "$jar" -d "$into" || [ $? -eq 1 ]
    done
done

# 3. Resources. aapt v1 reads neither aapt2's <id name=".."/> tag nor android:lStar (framework-res is API 29).
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] || continue
    patched="$target/res-patched/$name"
    mkdir -p "$patched"
    cp -r "$dir/res/." "$patched/"
    find "$patched" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
        -e '/android:lStar/d'
    res_args+=(-S "$patched")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.quatetix.chat' | paste -sd: -)

manifest="$target/AndroidManifest.xml"
# ui-test-manifest would add this activity; Compose UI tests host their content in it.
sed 's|</application>|    <activity android:name="androidx.activity.ComponentActivity" android:exported="false" />\n    </application>|' \
    "$base/src/main/AndroidManifest.xml" > "$manifest"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
gen="$target/generated-sources/aapt"
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" \
    "${res_args[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra" \
    --output-text-symbols "$target" -F "$target/resources.ap_"

# The committed R.java is the app's R: every id it holds must be the one aapt gave.
python3 - "$base/src/main/java/com/quatetix/chat/R.java" "$target/R.txt" <<'PY'
import re, sys
kept = {}
kind = None
for line in open(sys.argv[1]):
    m = re.search(r"class (\w+)", line)
    if m and m.group(1) != "R":
        kind = m.group(1)
    m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+);", line)
    if m:
        kept[(kind, m.group(1))] = int(m.group(2), 16)
linked = {}
for line in open(sys.argv[2]):
    parts = line.split()
    if len(parts) == 4 and parts[0] == "int":
        linked[(parts[1], parts[2])] = int(parts[3], 16)
bad = [f"R.{k}.{n}: R.java {v:#x}, aapt {linked.get((k, n), 0):#x}" for (k, n), v in kept.items() if linked.get((k, n)) != v]
if bad:
    sys.exit("android-res: R.java differs from the linked resources:\n  " + "\n  ".join(bad))
PY
rm -f "$gen/com/quatetix/chat/R.java"

# 4. Robolectric reads these three keys from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.quatetix.chat
PROPS
