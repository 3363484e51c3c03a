#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every name that the four *Resources classes hold, at its
number, for the names that src/main/res defines (aapt refuses a public name that nothing defines).
With --all it lists every name, defined or not."""
import os, re, sys

BASE = "src/main/java/com/peldebex/bebocam"
CLASSES = ["module_common/ModuleResources", "module_home/HomeResources",
           "module_media_lib/MediaLibResources", "module_setting/SettingResources"]


def names():
    table = {}
    for c in CLASSES:
        typ = None
        for line in open(f"{BASE}/{c}.java", encoding="utf-8"):
            m = re.match(r"\s*public (?:static final|final static) class (\w+)", line)
            if m:
                typ = m.group(1)
            m = re.match(r"\s*public static int (\w+) = (\w+);", line)
            if m and typ and typ != "styleable":
                v = int(m.group(2), 0)
                old = table.setdefault((typ, m.group(1)), v)
                if old != v:
                    print(f"conflict: {typ}/{m.group(1)} {old:#x} vs {v:#x} in {c}", file=sys.stderr)
    return table


def defined(res="src/main/res"):
    have = set()
    for d, _, files in os.walk(res):
        folder = os.path.basename(d).split("-")[0]
        for f in files:
            if f == "public.xml":
                continue
            if folder == "values":
                s = open(f"{d}/{f}", encoding="utf-8").read()
                for tag, name in re.findall(r'<(string-array|integer-array|string|color|dimen|style|bool|integer|array|attr|declare-styleable|plurals|item|drawable|fraction)\b[^>]*?\bname="([^"]+)"', s):
                    t = re.search(r'type="(\w+)"', re.search(rf'<{tag}\b[^>]*?name="{re.escape(name)}"[^>]*>', s).group(0))
                    typ = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if tag == "item" and t:
                        typ = t.group(1)
                    have.add((typ, name.replace(".", "_")))
            elif folder in ("layout", "drawable", "mipmap", "anim", "animator", "xml", "font", "menu", "raw", "color", "navigation", "interpolator"):
                have.add((folder, os.path.splitext(os.path.splitext(f)[0])[0]))
                if folder in ("layout", "menu", "navigation", "xml"):
                    for i in re.findall(r'@\+id/(\w+)', open(f"{d}/{f}", encoding="utf-8").read()):
                        have.add(("id", i))
    return have


table, have = names(), defined()
everything = "--all" in sys.argv
lines = [f'    <public type="{t}" name="{n}" id="{v:#010x}" />' for (t, n), v in sorted(table.items(), key=lambda x: x[1])
         if everything or (t, n) in have or (t == "id")]
open("src/main/res/values/public.xml", "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
ids = sorted(n for (t, n) in table if t == "id")
open("src/main/res/values/ids.xml", "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join(f'    <item type="id" name="{i}" />\n' for i in ids) + "</resources>\n")
print(f"public.xml: {len(lines)} of {len(table)} names pinned")
