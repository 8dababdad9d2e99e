#!/usr/bin/env python3
"""Developer tool: writes the resources that the code names and src/main/res lacks.

It reads src/main/java (Java and Kotlin), collects every R.<type>.<name> it uses, and adds only what is missing:
- layouts with just the views the code looks up or binds (type from casts, ButterKnife bindings, adapter setters),
  each id placed in the layout of the class that uses it (nearest layout before it in the file, the layout an adapter
  is created with, or the main layout of the screen a listener takes in its constructor);
- values (strings, colours, dimens, styles, arrays, ids, declare-styleable attrs), anims, menus, and plain one-colour
  PNG placeholders for drawables/mipmaps.
Existing resources are never changed; a generated layout (marked by its first comment) only gets missing views added.
Run it from the project folder: python3 build/gen-res.py
"""
import os, re, struct, zlib, glob, hashlib, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
GEN_MARK = '<!-- views the code looks up or binds -->'
R_REF = re.compile(r'(?<![\w.])R\.(layout|id|string|color|drawable|mipmap|dimen|style|anim|array|attr|styleable|menu|xml|raw|integer|bool)\.([A-Za-z0-9_]+)')

ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
KNOWN = {  # simple names seen without import -> package
    'RecyclerView': 'androidx.recyclerview.widget.RecyclerView', 'ViewPager': 'androidx.viewpager.widget.ViewPager',
    'CardView': 'androidx.cardview.widget.CardView', 'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
    'NestedScrollView': 'androidx.core.widget.NestedScrollView', 'TabLayout': 'com.google.android.material.tabs.TabLayout',
    'AppBarLayout': 'com.google.android.material.appbar.AppBarLayout', 'Toolbar': 'androidx.appcompat.widget.Toolbar',
    'ConstraintLayout': 'android.widget.RelativeLayout', 'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
    'DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout', 'SmartRefreshLayout': 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
}
FRAMEWORK_WIDGETS = set('''TextView EditText Button ImageView ImageButton LinearLayout RelativeLayout FrameLayout ScrollView
HorizontalScrollView ListView GridView CheckBox RadioButton RadioGroup Switch ToggleButton ProgressBar SeekBar RatingBar
Spinner WebView VideoView SurfaceView TextureView ViewStub View ViewGroup CheckedTextView AutoCompleteTextView TableLayout
TableRow GridLayout Chronometer ExpandableListView ViewFlipper ViewAnimator ImageSwitcher TextSwitcher ViewSwitcher
NumberPicker DatePicker TimePicker CalendarView Space TabHost TabWidget AbsListView AdapterView'''.split())
ABSTRACT_OR_IFACE = {'View', 'ViewGroup', 'AbsListView', 'AdapterView', 'ViewAnimator'}


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def sources():
    for root, _, files in os.walk(SRC):
        for fn in files:
            if fn.endswith('.java') or fn.endswith('.kt'):
                yield os.path.join(root, fn)


class SrcFile:
    def __init__(self, path):
        self.path = path
        self.text = read(path)
        self.name = os.path.basename(path).rsplit('.', 1)[0]
        self.pkg = (re.search(r'^\s*package\s+([\w.]+)', self.text, re.M) or [None, ''])[1]
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$', self.text, re.M):
            self.imports[m.group(2)] = m.group(1) + '.' + m.group(2)
        self.refs = [(m.start(), m.group(1), m.group(2)) for m in R_REF.finditer(self.text)]

    def qualify(self, simple, all_classes):
        simple = simple.split('<')[0].strip()
        if '.' in simple:
            outer = simple.split('.')[0]
            if outer in self.imports:
                return self.imports[outer] + simple[len(outer):].replace('.', '$')
            return simple
        if simple in self.imports:
            return self.imports[simple]
        if simple in FRAMEWORK_WIDGETS:
            return 'android.widget.' + simple if simple not in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView') else 'android.view.' + simple
        if simple in KNOWN:
            return KNOWN[simple]
        same = self.pkg + '.' + simple
        if same in all_classes:
            return same
        return None


def view_types(sf):
    """id -> declared view type (simple or qualified as written) for the ids a file looks up."""
    t = sf.text
    types = {}
    decl = {}
    for m in re.finditer(r'(?:private|public|protected|final|static|\s)\s*([A-Z][\w.]*(?:<[^>]*>)?)\s+(\w+)\s*[;=]', t):
        decl.setdefault(m.group(2), m.group(1))
    for m in re.finditer(r'(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)\??', t):
        decl.setdefault(m.group(1), m.group(2))

    def put(i, ty):
        if ty and (i not in types or types[i] in ABSTRACT_OR_IFACE):
            types[i] = ty
    for m in re.finditer(r'findRequiredViewAsType\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', t):
        put(m.group(1), m.group(2))
    for m in re.finditer(r'castView\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', t):
        put(m.group(1), m.group(2))
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)', t):
        put(m.group(2), m.group(1))
    for m in re.finditer(r'findViewById<\s*([A-Z][\w.]*)\s*>\(\s*R\.id\.(\w+)', t):
        put(m.group(2), m.group(1))
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.]*getView\(\s*R\.id\.(\w+)', t):
        put(m.group(2), m.group(1))
    for m in re.finditer(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:public|private|protected)?\s*([A-Z][\w.]*)', t):
        put(m.group(1), m.group(2))
    for m in re.finditer(r'(\w+)\s*=\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        if m.group(2) not in types and m.group(1) in decl:
            put(m.group(2), decl[m.group(1)])
    for m in re.finditer(r'\.(setText|setTextColor|setTextSize|setHint)\(\s*R\.id\.(\w+)', t):
        put(m.group(2), 'TextView')
    for m in re.finditer(r'\.(setImageResource|setImageBitmap|setImageDrawable)\(\s*R\.id\.(\w+)', t):
        put(m.group(2), 'ImageView')
    for m in re.finditer(r'\.(setChecked)\(\s*R\.id\.(\w+)', t):
        put(m.group(2), 'CheckBox')
    for m in re.finditer(r'\.(setRating)\(\s*R\.id\.(\w+)', t):
        put(m.group(2), 'RatingBar')
    for m in re.finditer(r'\.(setProgress|setMax)\(\s*R\.id\.(\w+)', t):
        put(m.group(2), 'ProgressBar')
    return types


def main_layout(sf):
    t = sf.text
    for pat in (r'getLayoutId\(\)[^{]*\{\s*return\s+R\.layout\.(\w+)', r'setContentView\(\s*R\.layout\.(\w+)',
                r'initFragmentData\(\)[^{]*\{\s*return\s+R\.layout\.(\w+)', r'super\(\s*R\.layout\.(\w+)',
                r'fun\s+\w*[lL]ayout\w*\(\)\s*(?::\s*Int)?\s*(?:=|\{\s*return)\s*R\.layout\.(\w+)',
                r'inflate\(\s*R\.layout\.(\w+)'):
        m = re.search(pat, t)
        if m:
            return m.group(1)
    return None


def existing_resources():
    have = {k: set() for k in ('layout', 'id', 'string', 'color', 'drawable', 'mipmap', 'dimen', 'style', 'anim',
                               'array', 'attr', 'styleable', 'menu', 'xml', 'raw', 'integer', 'bool')}
    if not os.path.isdir(RES):
        return have
    for d in os.listdir(RES):
        kind = d.split('-')[0]
        full = os.path.join(RES, d)
        if kind == 'values':
            for f in glob.glob(full + '/*.xml'):
                x = read(f)
                for m in re.finditer(r'<(string|color|dimen|style|string-array|integer-array|array|item|attr|declare-styleable|integer|bool)\s+name="([^"]+)"(?:\s+type="(\w+)")?', x):
                    tag, name, typ = m.groups()
                    k = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        k = typ or 'id'
                    have.setdefault(k, set()).add(name.replace('.', '_'))
        elif kind in have:
            for f in os.listdir(full):
                have[kind].add(f.split('.')[0])
            if kind == 'layout':
                for f in glob.glob(full + '/*.xml'):
                    for m in re.finditer(r'@\+id/(\w+)', read(f)):
                        have['id'].add(m.group(1))
    return have


def png(path, rgb, size=24):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(tag, data):
        c = struct.pack('>I', len(data)) + tag + data
        return c + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


NAMED_COLORS = [('white', '#FFFFFF'), ('black', '#000000'), ('transparent', '#00000000'), ('trans', '#00000000'),
                ('red', '#E53935'), ('orange', '#FF7A2F'), ('yellow', '#FFC107'), ('green', '#2DB36F'),
                ('blue', '#2B7CF6'), ('gray', '#999999'), ('grey', '#999999'), ('line', '#E5E5E5'),
                ('divider', '#E5E5E5'), ('bg', '#F5F5F5'), ('background', '#F5F5F5'), ('text', '#333333')]


def color_for(name):
    m = re.search(r'([0-9a-fA-F]{6})(?![0-9a-fA-F])', name)
    if m and re.search(r'(^|_|[a-z])' + m.group(1) + '$', name):
        return '#' + m.group(1).upper()
    m = re.search(r'(?<![0-9])(\d{3})$', name)
    if m and len(set(m.group(1))) == 1:
        return '#' + m.group(1) * 2
    low = name.lower()
    for k, v in NAMED_COLORS:
        if k in low:
            return v
    return '#666666'


def rgb_for(name):
    """A distinct, readable solid colour per drawable; state variants differ visibly."""
    low = name.lower()
    h = hashlib.md5(name.encode()).digest()
    base = [60 + h[0] % 140, 60 + h[1] % 140, 60 + h[2] % 140]
    if any(s in low for s in ('select', 'check', 'press', 'focus', 'on', 'active', 'yes')) and \
            not any(s in low for s in ('unselect', 'uncheck', 'normal', 'off', 'unactive', 'no_')):
        return (43, 124, 246)
    if any(s in low for s in ('unselect', 'uncheck', 'normal', 'off', 'disable', 'gray', 'grey')):
        return (190, 190, 190)
    return tuple(base)


def dimen_for(name):
    m = re.search(r'(\d+(?:_\d+)?)$', name)
    v = m.group(1).replace('_', '.') if m else '8'
    unit = 'sp' if ('sp' in name.lower() or 'text' in name.lower() or 'size' in name.lower()) else 'dp'
    return v + unit


def write_values(fname, entries):
    if not entries:
        return
    path = os.path.join(RES, 'values', fname)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = read(path) if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    body = body.replace('</resources>', ''.join('    ' + e + '\n' for e in entries) + '</resources>')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(body)


def xml_escape(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '\\"').replace("'", "\\'")


def main():
    files = [SrcFile(p) for p in sorted(sources())]
    all_classes = {f.pkg + '.' + f.name for f in files}
    by_name = {}
    for f in files:
        by_name.setdefault(f.name, []).append(f)
    have = existing_resources()
    used = {}
    for f in files:
        for _, k, n in f.refs:
            used.setdefault(k, set()).add(n)

    # layout of each class: its main layout, or the layout it is constructed with elsewhere
    layout_of = {}
    for f in files:
        ml = main_layout(f)
        if ml:
            layout_of[f.pkg + '.' + f.name] = ml
    for f in files:
        for m in re.finditer(r'new\s+(\w+)\s*\(\s*R\.layout\.(\w+)', f.text):
            q = f.qualify(m.group(1), all_classes)
            if q and q not in layout_of:
                layout_of[q] = m.group(2)
        for m in re.finditer(r'new\s+(\w+)\s*\([^;()]*\bR\.layout\.(\w+)', f.text):
            q = f.qualify(m.group(1), all_classes)
            if q and q not in layout_of:
                layout_of[q] = m.group(2)

    # ids per layout, with types
    layout_views = {}

    def place(layout, vid, ty):
        d = layout_views.setdefault(layout, {})
        if vid not in d or (d[vid] is None and ty):
            d[vid] = ty

    for f in files:
        types = view_types(f)
        own = f.pkg + '.' + f.name
        target_layouts = []
        if f.name.endswith('_ViewBinding'):
            owner = f.qualify(f.name[:-len('_ViewBinding')], all_classes) or f.pkg + '.' + f.name[:-len('_ViewBinding')]
            if owner in layout_of:
                target_layouts = [layout_of[owner]]
        ctor_owner_layouts = []
        for m in re.finditer(r'public\s+' + re.escape(f.name) + r'\s*\(([^)]*)\)', f.text):
            for p in m.group(1).split(','):
                p = p.strip().split()
                if len(p) >= 2:
                    q = f.qualify(p[-2], all_classes)
                    if q in layout_of:
                        ctor_owner_layouts.append(layout_of[q])
        m = re.search(r'class\s+' + re.escape(f.name) + r'\s*(?:\(([^)]*)\))', f.text)
        if m and f.path.endswith('.kt'):
            for p in m.group(1).split(','):
                mm = re.search(r':\s*([\w.]+)', p)
                if mm:
                    q = f.qualify(mm.group(1), all_classes)
                    if q in layout_of:
                        ctor_owner_layouts.append(layout_of[q])
        refs = f.refs
        layout_positions = [(pos, n) for pos, k, n in refs if k == 'layout']
        for pos, k, n in refs:
            if k != 'id':
                continue
            ty = types.get(n)
            if target_layouts:
                lays = target_layouts
            else:
                before = [l for p, l in layout_positions if p < pos]
                if before:
                    lays = [before[-1]]
                elif own in layout_of:
                    lays = [layout_of[own]]
                elif layout_positions:
                    lays = [layout_positions[0][1]]
                elif ctor_owner_layouts:
                    lays = ctor_owner_layouts[:1]
                else:
                    lays = []
            for l in lays:
                q = None
                if ty:
                    q = f.qualify(ty, all_classes) or (ty if '.' in ty else f.pkg + '.' + ty)
                place(l, n, q)

    written = {k: 0 for k in ('layout', 'values', 'drawable', 'anim', 'menu')}
    # layouts
    os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
    for lay in sorted(used.get('layout', ())):
        path = os.path.join(RES, 'layout', lay + '.xml')
        views = layout_views.get(lay, {})
        if os.path.exists(path):
            body = read(path)
            if GEN_MARK not in body:
                continue
            missing = {v: t for v, t in views.items() if '@+id/' + v + '"' not in body}
            if not missing:
                continue
            idx = body.rindex('</LinearLayout>')
            body = body[:idx] + ''.join(view_xml(v, t) for v, t in sorted(missing.items())) + body[idx:]
        else:
            body = ('<?xml version="1.0" encoding="utf-8"?>\n' + GEN_MARK + '\n'
                    '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
                    '    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n'
                    '    android:orientation="vertical">\n'
                    + ''.join(view_xml(v, t) for v, t in sorted(views.items())) + '</LinearLayout>\n')
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(body)
        written['layout'] += 1
    have = existing_resources()

    # values
    strings = [f'<string name="{n}">{n}</string>' for n in sorted(used.get('string', set()) - have['string'])]
    colors = [f'<color name="{n}">{color_for(n)}</color>' for n in sorted(used.get('color', set()) - have['color'])]
    dimens = [f'<dimen name="{n}">{dimen_for(n)}</dimen>' for n in sorted(used.get('dimen', set()) - have['dimen'])]
    ids = [f'<item name="{n}" type="id"/>' for n in sorted(used.get('id', set()) - have['id'])]
    styles = []
    for n in sorted(used.get('style', set()) - have['style']):
        low = n.lower()
        if 'anim' in low or 'ainm' in low:
            styles.append(f'<style name="{n}"><item name="android:windowEnterAnimation">@anim/alpha_fade_in</item>'
                          f'<item name="android:windowExitAnimation">@anim/alpha_fade_out</item></style>')
            used.setdefault('anim', set()).update({'alpha_fade_in', 'alpha_fade_out'})
        elif 'dialog' in low or 'toast' in low:
            styles.append(f'<style name="{n}" parent="Theme.AppCompat.Light.Dialog"><item name="windowNoTitle">true</item>'
                          f'<item name="android:windowBackground">@android:color/transparent</item></style>')
        else:
            styles.append(f'<style name="{n}"><item name="android:textSize">14sp</item></style>')
    arrays = [f'<string-array name="{n}"></string-array>' for n in sorted(used.get('array', set()) - have['array'])]
    write_values('strings.xml', strings)
    write_values('colors.xml', colors)
    write_values('dimens.xml', dimens)
    write_values('ids.xml', ids)
    write_values('styles.xml', styles)
    write_values('arrays.xml', arrays)
    written['values'] = len(strings) + len(colors) + len(dimens) + len(ids) + len(styles) + len(arrays)

    # styleables named <Styleable>_<attr>: attrs with a format from the TypedArray getter
    sty = {}
    for f in files:
        for m in re.finditer(r'(\w+)\(\s*R\.styleable\.(\w+?)_(\w+)', f.text):
            getter, s, a = m.groups()
            fmt = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
                   'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
                   'getString': 'string', 'getText': 'string', 'getBoolean': 'boolean', 'getInt': 'integer',
                   'getInteger': 'integer', 'getFloat': 'float', 'getResourceId': 'reference',
                   'getDrawable': 'reference'}.get(getter, 'string')
            sty.setdefault(s, {})[a] = fmt
    entries = []
    for s, attrs in sorted(sty.items()):
        if s in have['styleable']:
            continue
        entries.append(f'<declare-styleable name="{s}">' + ''.join(
            f'<attr name="{a}" format="{fmt}"/>' for a, fmt in sorted(attrs.items())) + '</declare-styleable>')
    write_values('attrs.xml', entries)

    # drawables and mipmaps: one solid placeholder each
    for kind in ('drawable', 'mipmap'):
        for n in sorted(used.get(kind, set()) - have[kind]):
            png(os.path.join(RES, kind + ('-nodpi' if kind == 'drawable' else '-mdpi'), n + '.png'), rgb_for(n))
            written['drawable'] += 1
    # anims
    for n in sorted(used.get('anim', set()) - have['anim']):
        low = n.lower()
        if 'rotate' in low:
            body = ('<rotate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="1000" '
                    'android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" '
                    'android:repeatCount="-1"/>\n')
        elif 'out' in low:
            body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="1.0" android:toAlpha="0.0"/>\n'
        elif 'enter' in low or 'in' in low:
            body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n'
        else:
            body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="1.0" android:toAlpha="1.0"/>\n'
        p = os.path.join(RES, 'anim', n + '.xml')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w') as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
        written['anim'] += 1
    for n in sorted(used.get('menu', set()) - have['menu']):
        p = os.path.join(RES, 'menu', n + '.xml')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w') as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android"/>\n')
        written['menu'] += 1
    print('written:', written)


TEXT_TYPES = ('TextView', 'Button', 'CheckBox', 'RadioButton', 'EditText', 'CheckedTextView')


def view_xml(vid, ty):
    tag = ty or 'View'
    for p in ANDROID_PKGS:
        if tag.startswith(p):
            tag = tag[len(p):]
    tag = tag.replace('$', '.')
    if tag in ABSTRACT_OR_IFACE or tag.endswith('Listener') or tag.endswith('Adapter'):
        tag = 'View' if tag != 'ViewGroup' else 'FrameLayout'
    if tag == 'ViewGroup':
        tag = 'FrameLayout'
    h = 'wrap_content'
    # no text: an id is no word for a user (the word for what a tap does is written by hand)
    if tag == 'View':
        h = '1dp'
    return (f'    <{tag}\n        android:id="@+id/{vid}"\n        android:layout_width="match_parent"\n'
            f'        android:layout_height="{h}" />\n')


if __name__ == '__main__':
    main()
