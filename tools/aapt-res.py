#!/usr/bin/env python3
"""The resource step: aapt1 over src/main/res and the resources of every AAR on the class path.
Writes R for the app and its module packages, R for each AAR package from the AAR's R.txt, the
resource apk for Robolectric and test_config.properties; then checks every name that the four
*Resources classes hold against the number aapt gave it.
Usage: aapt-res.py <classpath.txt> <app package>"""
import os, re, shutil, struct, subprocess, sys, zipfile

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


def full_styleables(lib, app):
    """Styleables that name android attrs newer than the framework aapt links against (lStar):
    aapt left those attrs out, but the library code reads their index, so the array is rebuilt
    from the library's R.txt with the platform's own id for each such attr."""
    out, owner = {}, None
    for (typ, name), (kind, value) in lib.items():
        if typ != "styleable":
            continue
        if kind == "int[]":
            owner = (name, [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)], [])
        elif owner and name.startswith(owner[0] + "_"):
            owner[2].append((name, int(value)))
            if ("styleable", name) not in app and name[len(owner[0]) + 1:].startswith("android_"):
                out[owner[0]] = owner
    fields = {}
    for sname, ids, index in out.values():
        if any(("attr", n[len(sname) + 1:]) not in app for n, _ in index if not n[len(sname) + 1:].startswith("android_")):
            continue
        elems = []
        for name, i in index:
            attr = name[len(sname) + 1:]
            elems.append((ids[i] if attr.startswith("android_") else int(app[("attr", attr)][1], 16), name))
        elems.sort()
        fields[sname] = ("int[]", "{ " + ", ".join(f"0x{v:08x}" for v, _ in elems) + " }")
        fields.update({name: ("int", str(i)) for i, (_, name) in enumerate(elems)})
    return fields


def write_library_r(package, rtxt, app):
    lines = [f"package {package};", "", "public final class R {"]
    by_type = {}
    lib = parse_rtxt(rtxt)
    full = full_styleables(lib, app)
    for (typ, name) in lib:
        if (typ, name) in app or typ == "styleable" and name in full:
            by_type.setdefault(typ, []).append(name)
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name in sorted(by_type[typ]):
            kind, value = full[name] if typ == "styleable" and name in full else app[(typ, name)]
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
        text = re.sub(r"= \{[^}]*\}", lambda a: " ".join(a.group(0).split()),
                      open(f"{base}/{module}/{cls}.java", encoding="utf-8").read())
        for line in text.splitlines():
            m = re.match(r"\s*public (?:static final|final static) class (\w+)", line)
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


# aapt1 insists that attr is the package's first type (0x7f01), while the *Resources classes put
# anim at 0x7f01 and attr at 0x7f04. aapt runs on a copy of the app's res whose public.xml has
# the two type ids swapped; every resource id in its output is then swapped back.
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    t = (v >> 16) & 0xFF
    return (v & 0xFF00FFFF) | (SWAP[t] << 16) if v >> 24 == 0x7F and t in SWAP else v


def swap_text(s):
    return re.sub(r"0x7f0([14])([0-9a-fA-F]{4})", lambda m: "0x7f0" + ("4" if m.group(1) == "1" else "1") + m.group(2), s)


def swap_value(b, off):
    """A Res_value at off: references and attribute references name a resource id."""
    if b[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", b, off + 4, swap_id(struct.unpack_from("<I", b, off + 4)[0]))


def swap_arsc(b):
    pkg = struct.unpack_from("<HHI", b, 0)[1]
    pos = pkg
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from("<HHI", b, pos)
        if ctype == 0x0200:
            type_strings = pos + struct.unpack_from("<I", b, pos + 268)[0]
            count, _, _, _, _ = struct.unpack_from("<IIIII", b, type_strings + 8)
            offs = type_strings + struct.unpack_from("<H", b, type_strings + 2)[0]
            if count >= 4:
                a, c = struct.unpack_from("<I", b, offs)[0], struct.unpack_from("<I", b, offs + 12)[0]
                struct.pack_into("<I", b, offs, c)
                struct.pack_into("<I", b, offs + 12, a)
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from("<HHI", b, sub)
                if stype in (0x0201, 0x0202) and b[sub + 8] in SWAP:
                    b[sub + 8] = SWAP[b[sub + 8]]
                if stype == 0x0201:
                    n, start = struct.unpack_from("<II", b, sub + 12)
                    for i in range(n):
                        eo = struct.unpack_from("<I", b, sub + shsize + 4 * i)[0]
                        if eo == 0xFFFFFFFF:
                            continue
                        e = sub + start + eo
                        esize, eflags = struct.unpack_from("<HH", b, e)
                        if eflags & 1:
                            parent, cnt = struct.unpack_from("<II", b, e + 8)
                            struct.pack_into("<I", b, e + 8, swap_id(parent))
                            for j in range(cnt):
                                m = e + esize + 12 * j
                                struct.pack_into("<I", b, m, swap_id(struct.unpack_from("<I", b, m)[0]))
                                swap_value(b, m + 4)
                        else:
                            swap_value(b, e + esize)
                sub += ssize
        pos += size


def swap_xml(b):
    pos = struct.unpack_from("<HHI", b, 0)[1]
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from("<HHI", b, pos)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + size, 4):
                struct.pack_into("<I", b, o, swap_id(struct.unpack_from("<I", b, o)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", b, ext + 8)
            for i in range(count):
                swap_value(b, ext + start + asize * i + 12)
        elif ctype == 0x0104:
            swap_value(b, pos + hsize + 4)
        pos += size


def swap_apk(apk):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            b = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                swap_arsc(b)
            elif info.filename.endswith(".xml") and b[:2] == b"\x03\x00":
                swap_xml(b)
            zout.writestr(info, bytes(b))
    os.replace(tmp, apk)


def app_res_copy():
    """The app's res as aapt1 reads it: public.xml with the anim and attr type ids swapped."""
    dest = f"{T}/app-res"
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree("src/main/res", dest)
    public = f"{dest}/values/public.xml"
    if os.path.exists(public):
        text = swap_text(open(public).read())
        open(public, "w").write(text)
    return dest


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
    app_res = [app_res_copy()] if os.path.isdir("src/main/res") else []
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
    swap_apk(f"{T}/resources.ap_")
    for p in [f"{T}/R.txt"] + [f"{d}/{f}" for d, _, files in os.walk(GEN) for f in files]:
        text = swap_text(open(p).read())
        open(p, "w").write(text)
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
