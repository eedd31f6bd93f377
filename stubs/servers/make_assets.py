#!/usr/bin/env python3
"""Builds stubs/assets, the folder LocalServers serves as the asset host.

The names are read off the code: every asset-host URL that src/main/java builds (the URL builders and
their calls, loops included, literal URLs, the widget catalogue) or that the keyboard panels' item lists in
src/main/assets name, moved the way NetworkProvider.assetUrl
moves it. Each folder holds one plain placeholder file a kind (a machine font, a tiny solid PNG, JPG or GIF,
a one-second MP4) under the first name; every other name is a symlink to it, and the other prefixes the
code puts before "images/" (files/, assets/main/) are symlinks to the one images/ folder.
Needs ffmpeg and /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf (fonts-dejavu-core).
Run from the project root: python3 stubs/servers/make_assets.py
"""
import os
import re
import shutil
import subprocess

SRC = "src/main/java"
OUT = "stubs/assets"
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"
HOSTS = ("https://cdn.example/", "https://assets.example/", "https://raw.githubusercontent.com/")
HOST_RE = r"https://(?:cdn\.example|assets\.example|raw\.githubusercontent\.com)/"


def asset_path(url):
    """The path NetworkProvider.assetUrl gives the URL on the local server."""
    for host in HOSTS:
        if url.startswith(host):
            path = url[len(host):]
            if "githubusercontent" in host:
                path = re.sub(r"^[^/]+/[^/]+/[^/]+/", "", path, count=1)
            return path
    raise ValueError(url)


def sources():
    for folder, _, files in os.walk(SRC):
        for name in files:
            if name.endswith((".java", ".kt")):
                path = os.path.join(folder, name)
                yield path, open(path, encoding="utf-8").read()


def balanced(text, start):
    """The text between the parenthesis at text[start] and its match."""
    depth = 0
    for i in range(start, len(text)):
        depth += {"(": 1, ")": -1}.get(text[i], 0)
        if depth == 0:
            return text[start + 1:i]
    raise ValueError(text[start:start + 80])


def template(arg):
    """An argument as a list of literal parts and variable names, or None when it is neither."""
    arg = arg.strip()
    m = re.fullmatch(r'(?:\w+\.)*join\("([^"]*)",\s*(\w+),\s*"([^"]*)"\)', arg)
    if m:
        return [m.group(1), ("var", m.group(2)), m.group(3)]
    m = re.fullmatch(r'(?:\w+\.)*withSuffix\((\w+),\s*"([^"]*)"\)', arg)
    if m:
        return [("var", m.group(1)), m.group(2)]
    m = re.fullmatch(r'"([^"]*)"', arg)
    if m:
        parts = []
        for piece in re.split(r"(\$\{?\w+\}?)", m.group(1)):
            if piece.startswith("$"):
                parts.append(("var", piece.strip("${}")))
            elif piece:
                parts.append(piece)
        return parts
    return None


def values(text, pos, var):
    """The values a loop variable takes at text[pos], from the nearest loop that defines it."""
    before = text[:pos]
    found = []
    for m in re.finditer(r"for \(%s in (\d+)\.\.(\d+)\)" % var, before):
        found.append((m.start(), range(int(m.group(1)), int(m.group(2)) + 1)))
    for m in re.finditer(r"for \(int %s = (\d+); %s < (\d+); %s\+\+\)" % (var, var, var), before):
        found.append((m.start(), range(int(m.group(1)), int(m.group(2)))))
    for m in re.finditer(r"int %s = \(\(Number\) (\w+)\.next\(\)\)\.intValue\(\);" % var, before):
        it = re.findall(r"Iterator %s = (\w+)\.iterator\(\);" % m.group(1), before[:m.start()])[-1]
        ids = re.findall(r"List %s = \w+\.ofAll\(([\d, ]+)\);" % it, before[:m.start()])[-1]
        found.append((m.start(), [int(x) for x in ids.split(",")]))
    start, vals = max(found, key=lambda f: f[0])
    # A zero-padded name sits in an "if (v < N)" branch, the plain one in its else.
    branch = re.findall(r"if \(%s < (\d+)\)" % var, before[start:])
    if branch:
        limit = int(branch[-1])
        in_else = "else" in before[before.rfind("if (%s <" % var):]
        vals = [v for v in vals if (v >= limit if in_else else v < limit)]
    return vals


def expand(parts, text, pos):
    names = [""]
    for part in parts:
        if isinstance(part, tuple):
            names = [n + str(v) for n in names for v in values(text, pos, part[1])]
        else:
            names = [n + part for n in names]
    return names


def urls():
    files = dict(sources())
    # URL builders: functions whose body returns an asset-host prefix plus their argument.
    builders = {}
    for path, text in files.items():
        for m in re.finditer(r'(?:fun|String)\s+(\w+)\s*\([^)]*\)[^{=]*[{=][^"]{0,80}"(%s[^"$]*)' % HOST_RE, text):
            builders[(path, m.group(1))] = m.group(2)
    found = set()
    for path, text in files.items():
        for (where, name), prefix in builders.items():
            if where != path and any(p == path for p, n in builders if n == name):
                continue
            for m in re.finditer(r"\b%s\(" % name, text):
                parts = template(balanced(text, m.end() - 1))
                if parts is not None:
                    found.update(prefix + n for n in expand(parts, text, m.start()))
        # Literal URLs, whole or as a prefix plus a name.
        for m in re.finditer(r'"(%s[^"$]*)"(?:\s*\+\s*"([^"$]+)")?' % HOST_RE, text):
            url = m.group(1) + (m.group(2) or "")
            if re.search(r"\.\w+$", url):
                found.add(url)
    # The keyboard panels' item lists (assets keyboard/*.txt): sticker and GIF URLs.
    for folder, _, names in os.walk("src/main/assets"):
        for name in names:
            if name.endswith(".txt"):
                found.update(re.findall(r"(%s\S+\.\w+)" % HOST_RE, open(os.path.join(folder, name), encoding="utf-8").read()))
    # The widget catalogue: model(stt, type, image, small, medium, big, fonts...) with its REVIEW and
    # FONT prefixes gives image_small_stt.png, image_medium_stt.png, image_big_stt.png and font.ttf.
    text = files[os.path.join(SRC, "app/widget/WidgetCatalog.java")]
    review = re.search(r'REVIEW = "([^"]+)"', text).group(1)
    font = re.search(r'FONT = "([^"]+)"', text).group(1)
    for m in re.finditer(r'model\((\d+), "\w+", "(\w+)",((?:\s*R\.layout\.\w+,){3})((?:\s*"\w+",?)*)\)', text):
        for size in ("small", "medium", "big"):
            found.add("%s%s_%s_%s.png" % (review, m.group(2), size, m.group(1)))
        found.update(font + f + ".ttf" for f in re.findall(r'"(\w+)"', m.group(4)))
    return found


# The 4D layers, told apart: the background fills the frame, each coating is one solid shape of its own
# colour on a transparent ground, where the preview and the live wallpaper both show it (alpha expressions).
LAYERS = {"bg": ("#1e3a8a", None), "coating1": ("#e53935", "lt(hypot(X-19,Y-47),7.5)"),
          "coating2": ("#43a047", "between(X,29,42)*between(Y,50,63)"), "coating3": ("#fdd835", "between(X,15,39)*between(Y,74,84)")}


def kind(folder, name):
    """The 4D layer a data4D name holds (bg, coating + its last digit), else one kind a folder."""
    stem = os.path.splitext(name)[0]
    return ("coating" + stem[-1] if stem.startswith("coating") else stem.rstrip("0123456789")) if folder.endswith("data4D") else ""


def placeholder(path, ext, folder, layer=""):
    colour = {"font": None, "img_review": "#f7c6dc", "bgKeyboardThemes": "#c9b6f2", "keyboardThemesPreview": "#b6d8f2",
              "bgKeyboardPrivate": "#f2d6b6", "img_wallpaper": "#9fd8c8", "data4D": "#f2b6b6", "video_wallpaper": "#b6c8f2",
              "stickers": "#f2e6b6", "gifs": "#b6f2c4"}
    size = "54x96" if folder in ("img_wallpaper", "data4D", "video_wallpaper") else "108x78" if "Keyboard" in folder else "64x64"
    if ext == ".ttf":
        shutil.copyfile(FONT, path)
    elif ext in (".png", ".jpg", ".webp", ".gif", ".mp4"):
        video = ["-c:v", "libx264", "-pix_fmt", "yuv420p", "-movflags", "+faststart"] if ext == ".mp4" else ["-frames:v", "1"]
        fill, shape = LAYERS.get(layer, (colour[folder], None))
        draw = ",format=rgba,geq=r=%d:g=%d:b=%d:a='255*%s'" % (*bytes.fromhex(fill[1:]), shape.replace(",", "\\,")) if shape else ""
        subprocess.run(["ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "color=c=%s:s=%s:d=1:r=5%s" % (fill.replace("#", "0x"), size, draw)]
                       + video + ["-map_metadata", "-1", "-fflags", "+bitexact", path], check=True)
    else:
        raise ValueError(path)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    files = set()
    for url in urls():
        path = asset_path(url)
        cut = path.index("images/")
        if cut:
            # files/images, assets/main/images ...: the same folder under another prefix.
            alias = os.path.join(OUT, path[:cut] + "images")
            if not os.path.lexists(alias):
                os.makedirs(os.path.dirname(alias), exist_ok=True)
                os.symlink(os.path.relpath(os.path.join(OUT, "images"), os.path.dirname(alias)), alias)
        files.add(path[cut:])
    real = {}
    for path in sorted(files):
        folder, name = os.path.split(path)
        ext = os.path.splitext(name)[1].lower()
        target = os.path.join(OUT, path)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        key = (folder, ext, kind(folder, name))
        if key not in real:
            real[key] = name
            placeholder(target, ext, os.path.basename(folder), key[2])
        else:
            os.symlink(real[key], target)
    print("%d names, %d files" % (len(files), len(real)))


if __name__ == "__main__":
    main()
