#!/usr/bin/env python3
"""Pins every dependency of the build at the highest version any POM asks for, as Gradle would,
and aligns the androidx groups that release together. Rewrites the PINS block of pom.xml.
Run after a dependency changes, then tools/aar-deps.sh."""
import re, subprocess, sys

POM = "pom.xml"
ALIGNED = ("androidx.lifecycle", "androidx.activity", "androidx.fragment", "androidx.room", "androidx.savedstate",
           "androidx.sqlite", "androidx.emoji2", "androidx.camera", "androidx.collection",
           ("androidx.compose.ui", "androidx.compose.runtime", "androidx.compose.foundation",
            "androidx.compose.animation", "androidx.compose.material"))
SKIP = ("org.jetbrains.kotlin:kotlin-stdlib", "org.robolectric:nativeruntime-dist-compat", "local.build:")
COORD = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(?:jar|aar|pom):(?:[A-Za-z0-9_.\-]+:)?([\[\(]?[0-9][A-Za-z0-9_.\-,\[\]\(\)]*)")
EXTRA = re.compile(r"(?:version managed from|omitted for conflict with) ([0-9][A-Za-z0-9_.\-]*)")


def key(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = 1 if p.lower().startswith("rc") else 0
            out.append((rank, 0, p))
    out.append((1.5, 0, ""))
    return out


def versions(text):
    seen = {}
    for line in text.splitlines():
        for g, a, v in COORD.findall(line):
            ga = f"{g}:{a}"
            for single in re.findall(r"[0-9][A-Za-z0-9_.\-]*", v):
                seen.setdefault(ga, set()).add(single)
            for extra in EXTRA.findall(line):
                seen[ga].add(extra)
    return seen


def pins_of(seen):
    best = {ga: max(vs, key=key) for ga, vs in seen.items() if not ga.startswith(SKIP)}
    for group in ALIGNED:
        members = [ga for ga in best if ga.split(":")[0] in (group if isinstance(group, tuple) else (group,))]
        if members:
            top = max((best[ga] for ga in members), key=key)
            for ga in members:
                best[ga] = top
    return best


def write(best):
    pom = open(POM).read()
    lines = []
    for ga in sorted(best):
        g, a = ga.split(":")
        for t in ("", "<type>aar</type>"):
            lines.append(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[ga]}</version>{t}</dependency>")
    block = "<!-- PINS (tools/pin-highest.py) -->\n" + "\n".join(lines) + "\n      <!-- /PINS -->"
    pom = re.sub(r"<!-- PINS \(tools/pin-highest.py\) -->.*?<!-- /PINS -->", lambda m: block, pom, flags=re.S)
    open(POM, "w").write(pom)


def current():
    pom = open(POM).read()
    block = re.search(r"<!-- PINS.*?/PINS -->", pom, re.S).group(0)
    return {f"{g}:{a}": v for g, a, v in re.findall(
        r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", block)}


seen_all = {}
for rnd in range(1, 12):
    r = subprocess.run(["mvn", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose"],
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    for ga, vs in versions(out).items():
        seen_all.setdefault(ga, set()).update(vs)
    best = pins_of(seen_all)
    old = current()
    for m in re.findall(r"The POM for ([A-Za-z0-9_.\-]+:[A-Za-z0-9_.\-]+):jar:([A-Za-z0-9_.\-]+) is missing", out):
        print(f"NOT SERVED (no POM): {m[0]}:{m[1]}")
    if best == old and r.returncode == 0:
        print(f"pin-highest: stable after {rnd} rounds, {len(best)} pins")
        sys.exit(0)
    write(best)
    print(f"pin-highest: round {rnd}, {len(best)} pins, tree {'ok' if r.returncode == 0 else 'failed'}")
print(out[-3000:])
sys.exit(1)
