#!/usr/bin/env python3
"""The resource step: aapt1 over src/main/res and the resources of every AAR on the class path.
Writes R for the app and its module packages, R for each AAR package from the AAR's R.txt, the
resource apk for Robolectric and test_config.properties; then checks every name that the four
*Resources classes hold against the number aapt gave it.
Usage: aapt-res.py <classpath.txt> <app package>"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MODULES = ["module_common", "module_home", "module_media_lib", "module_setting"]
RES_CLASSES = {"module_common": "ModuleResources", "module_home": "HomeResources",
               "module_media_lib": "MediaLibResources", "module_setting": "SettingResources"}
T = "target"
GEN = f"{T}/generated-sources/aapt"


def extract(aar, dest):
    stamp = f"{dest}/.stamp"
    if os.path.exists(stamp) and open(stamp).read() == str(os.path.getmtime(aar)):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml"):
                z.extract(n, dest)
    if os.path.isdir(f"{dest}/res"):
        fix_aapt2_syntax(f"{dest}/res")
    open(stamp, "w").write(str(os.path.getmtime(aar)))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_aapt2_syntax(res):
    for d in os.listdir(res):
        if api_level(d) >= 31:
            shutil.rmtree(f"{res}/{d}")
    macros = {}
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(f"{res}/{d}"):
            p = f"{res}/{d}/{f}"
            s = open(p, encoding="utf-8").read()
            for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
                macros[name] = body.strip()
            s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe_styleable, s, flags=re.S)
            open(p, "w", encoding="utf-8").write(s)
    if macros:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    p = f"{d}/{f}"
                    s = open(p, encoding="utf-8").read()
                    t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
                    if t != s:
                        open(p, "w", encoding="utf-8").write(t)


FRAMEWORK_ATTRS = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))


def dedupe_styleable(m):
    """Drops repeated attrs, and the android: attrs newer than the framework that aapt links against."""
    seen = set()

    def one(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen or name.startswith("android:") and name[8:] not in FRAMEWORK_ATTRS:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s*format="[^"]*"', "", a.group(0))
        return a.group(0)
    return re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", one, m.group(0), flags=re.S)


def all_ids(dirs, out):
    ids = set()
    for res in dirs:
        for d, _, files in os.walk(res):
            if os.path.basename(d).split("-")[0] in ("layout", "menu", "xml", "navigation", "transition"):
                for f in files:
                    ids.update(re.findall(r"@\+?id/([A-Za-z0-9_]+)", open(f"{d}/{f}", encoding="utf-8").read()))
    os.makedirs(f"{out}/values", exist_ok=True)
    with open(f"{out}/values/ids.xml", "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def parse_rtxt(path):
    table = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(package, rtxt, app):
    lines = [f"package {package};", "", "public final class R {"]
    by_type = {}
    for (typ, name) in parse_rtxt(rtxt):
        if (typ, name) in app:
            by_type.setdefault(typ, []).append(name)
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name in sorted(by_type[typ]):
            kind, value = app[(typ, name)]
            lines.append(f"    public static final {kind} {name} = {value};" if kind == "int"
                         else f"    public static final int[] {name} = {value};")
        lines.append("  }")
    lines.append("}")
    d = f"{GEN}/{package.replace('.', '/')}"
    os.makedirs(d, exist_ok=True)
    open(f"{d}/R.java", "w").write("\n".join(lines) + "\n")


def check_resources_classes(app):
    base = "src/main/java/com/peldebex/bebocam"
    bad, missing, total = [], 0, 0
    for module, cls in RES_CLASSES.items():
        typ = None
        for line in open(f"{base}/{module}/{cls}.java", encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                typ = m.group(1)
                continue
            m = re.match(r"\s*public static int(\[\])? (\w+) = (.+);", line)
            if not m or typ is None:
                continue
            total += 1
            name, value = m.group(2), m.group(3)
            got = app.get((typ, name))
            if got is None:
                missing += 1
            elif m.group(1):
                want = [int(v, 16) for v in re.findall(r"0x[0-9A-Fa-f]+", value)]
                have = [int(v, 16) for v in re.findall(r"0x[0-9A-Fa-f]+", got[1])]
                if want != have:
                    bad.append(f"{cls}.{typ}.{name}")
            elif int(value, 0) != int(got[1], 0):
                bad.append(f"{cls}.{typ}.{name}: {value} != {got[1]}")
    print(f"aapt-res: {total - missing - len(bad)} of {total} names in the *Resources classes defined at their numbers, "
          f"{missing} not yet defined")
    if bad:
        print("aapt-res: numbers that differ from the *Resources classes:\n  " + "\n  ".join(bad[:50]))
        sys.exit(1)


def main():
    classpath, package = sys.argv[1], sys.argv[2]
    aars = []
    for jar in open(classpath).read().strip().split(os.pathsep):
        aar = jar[:-4] + ".aar"
        if jar.endswith(".jar") and os.path.exists(aar):
            v = os.path.basename(os.path.dirname(jar))
            a = os.path.basename(os.path.dirname(os.path.dirname(jar)))
            dest = f"{T}/aar-res/{a}-{v}"
            extract(aar, dest)
            aars.append(dest)
    res_dirs = [d + "/res" for d in aars if os.path.isdir(d + "/res")]
    app_res = ["src/main/res"] if os.path.isdir("src/main/res") else []
    ids = f"{T}/aar-res/_all-ids/res"
    all_ids(app_res + res_dirs, ids)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", GEN, "-F", f"{T}/resources.ap_",
           "--output-text-symbols", f"{T}", "--extra-packages",
           ":".join(f"{package}.{m}" for m in MODULES)]
    for d in app_res + res_dirs + [ids]:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    open(f"{T}/aapt-command.txt", "w").write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    app = parse_rtxt(f"{T}/R.txt")
    done = {package} | {f"{package}.{m}" for m in MODULES}
    for d in aars:
        if not os.path.exists(f"{d}/R.txt") or not os.path.exists(f"{d}/AndroidManifest.xml"):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()).group(1)
        if pkg not in done:
            done.add(pkg)
            write_library_r(pkg, f"{d}/R.txt", app)
    cfg = f"{T}/generated-test-resources/aapt/com/android/tools"
    os.makedirs(cfg, exist_ok=True)
    open(f"{cfg}/test_config.properties", "w").write(
        f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
        f"android_resource_apk={os.path.abspath(T + '/resources.ap_')}\n"
        f"android_custom_package={package}\n")
    check_resources_classes(app)


main()
