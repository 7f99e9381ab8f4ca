#!/usr/bin/env bash
# Does for the Maven build what the Android Gradle plugin would (run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars/<scope>/):
#  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (compile scope) or
#     target/test-classes (test scope);
#  2. compiles the main AARs' res/ and src/main/res with Debian's aapt2 and links them with
#     src/main/AndroidManifest.xml into target/resources.ap_ (the apk Robolectric loads);
#  3. writes the R classes into target/generated-sources/r: the app's R from the link's symbols,
#     and for each library package an R with only the symbols of that AAR's own R.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.example.superempreendedor
T=target
W=$T/aar-res
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

for scope in compile test; do
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    for aar in "$T/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        lib=$W/$scope/$(basename "$aar" .aar)
        mkdir -p "$lib" && unzip -qo "$aar" -d "$lib"
        for jar in "$lib/classes.jar" "$lib"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    done
done

# aapt2 2.19 links against the API 29 framework: rewrite what it can't read in the libraries.
python3 - "$W/compile" <<'PY'
import pathlib, re, shutil, sys
for lib in pathlib.Path(sys.argv[1]).iterdir():
    res = lib / "res"
    if not res.is_dir():
        continue
    # Folders qualified -v30 and above use API 31+ colours and attributes.
    for d in list(res.iterdir()):
        m = re.search(r"-v(\d+)$", d.name)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    files = list(res.glob("*/*.xml"))
    # material's <macro> values are inlined wherever @macro/... is used, then dropped.
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
            macros[name] = value
    for f in files:
        text = orig = f.read_text()
        if macros:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            while "@macro/" in text:
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        # android:lStar (API 31) goes from core's styleable and styles; R.java puts it back.
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
        if text != orig:
            f.write_text(text)
PY

overlays=()
for res in "$W"/compile/*/res; do
    [ -n "$(ls -A "$res")" ] || continue
    name=$(basename "$(dirname "$res")")
    aapt2 compile --dir "$res" -o "$W/flat/$name.zip"
    overlays+=(-R "$W/flat/$name.zip")
done
aapt2 compile --dir src/main/res -o "$W/flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${overlays[@]}" -R "$W/flat/app.zip" \
    --output-text-symbols "$W/R.txt"

python3 - "$W" "$T/generated-sources/r" "$APP_PACKAGE" <<'PY'
import pathlib, re, sys
work, out, app_package = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2]), sys.argv[3]
# Framework attributes that the API 29 link lacks, as their styleable children name them.
FRAMEWORK_ATTRS = {"android_lStar": 0x01010647}

def read_symbols(path):
    """R.txt -> {type: {name: value}}, the value an int, or a list of ints for a styleable."""
    table = {}
    for line in path.read_text().splitlines():
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line)
        if not m:
            continue
        kind, type_, name, value = m.groups()
        if kind == "int[]":
            value = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            value = int(value, 0)
        table.setdefault(type_, {})[name] = value
    return table

def write_r(package, table):
    lines = [f"package {package};", "", "public final class R {"]
    for type_ in sorted(table):
        lines.append(f"    public static final class {type_} {{")
        for name, value in sorted(table[type_].items()):
            if isinstance(value, list):
                ids = ", ".join(f"0x{v:08x}" for v in value)
                lines.append(f"        public static final int[] {name} = {{ {ids} }};")
            else:
                lines.append(f"        public static final int {name} = 0x{value:x};")
        lines.append("    }")
    lines.append("}")
    path = out / package.replace(".", "/") / "R.java"
    path.parent.mkdir(parents=True, exist_ok=True)
    path.write_text("\n".join(lines) + "\n")

linked = read_symbols(work / "R.txt")
write_r(app_package, linked)

for lib in sorted((work / "compile").iterdir()):
    r_txt, manifest = lib / "R.txt", lib / "AndroidManifest.xml"
    if not r_txt.is_file() or not manifest.is_file():
        continue
    own = read_symbols(r_txt)
    if not own:
        continue
    package = re.search(r'package="([^"]+)"', manifest.read_text()).group(1)
    table, missing = {}, []
    for type_, names in own.items():
        if type_ == "styleable":
            continue
        for name in names:
            if name in linked.get(type_, {}):
                table.setdefault(type_, {})[name] = linked[type_][name]
            else:
                missing.append(f"{type_}.{name}")
    # Styleables: the library's own children (each under the longest array name it starts with),
    # their attr ids from the link, sorted by id, indices renumbered.
    own_styleables = own.get("styleable", {})
    arrays = {n: {} for n, v in own_styleables.items() if isinstance(v, list)}
    linked_styleables = linked.get("styleable", {})
    for entry, value in own_styleables.items():
        owners = [n for n in arrays if entry.startswith(n + "_")]
        if isinstance(value, list) or not owners:
            continue
        owner = max(owners, key=len)
        child = entry[len(owner) + 1:]
        index = linked_styleables.get(entry)
        if isinstance(linked_styleables.get(owner), list) and isinstance(index, int):
            arrays[owner][child] = linked_styleables[owner][index]
        elif child in FRAMEWORK_ATTRS:
            arrays[owner][child] = FRAMEWORK_ATTRS[child]
        else:
            missing.append(f"styleable.{entry}")
    for name, attr_ids in arrays.items():
        ordered = sorted(attr_ids.items(), key=lambda item: item[1])
        table.setdefault("styleable", {})[name] = [i for _, i in ordered]
        for index, (child, _) in enumerate(ordered):
            table["styleable"][f"{name}_{child}"] = index
    if missing:
        print(f"prepare-resources: {package}: {len(missing)} symbols not linked, left out", file=sys.stderr)
    write_r(package, table)
PY
echo "prepare-resources: $T/resources.ap_ and R classes for $(find "$T/generated-sources/r" -name R.java | wc -l) packages"
