#!/usr/bin/env python3
"""Writes the data-binding classes that the Android Gradle plugin would generate, from the layouts.

Usage: python3 tools/gen_bindings.py [layout-name ...]   (no names: every layout whose root is tagged)

For each src/main/res/layout/<name>.xml whose root carries android:tag="layout/<name>_0" it writes
src/main/java/com/jalvilio/databinding/<Name>Binding.java and <Name>BindingImpl.java, in the form of
the checked-in pairs: one final field per view with an id (fields in order of id, named in camelCase),
the Impl mapping each id to its slot in document order (slot 0 is the root), and each <include> with
an id (a direct child of the root) bound to the included layout's binding.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAYOUTS = os.path.join(ROOT, 'src/main/res/layout')
OUT = os.path.join(ROOT, 'src/main/java/com/jalvilio/databinding')
A = '{http://schemas.android.com/apk/res/android}'
# pairs checked in with the first commit, which this script leaves as they are
KEEP = {'productinformation', 'rentout_implement', 'rentout_tractor'}
VIEW_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'WebView': 'android.webkit'}


def class_name(layout):
    return ''.join(p[:1].upper() + p[1:] for p in layout.split('_') if p) + 'Binding'


def field_name(view_id):
    parts = view_id.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def qualified(tag):
    return tag if '.' in tag else VIEW_PKG.get(tag, 'android.widget') + '.' + tag


def parse(name):
    root = ET.parse(os.path.join(LAYOUTS, name + '.xml')).getroot()
    if root.get(A + 'tag') != 'layout/%s_0' % name:
        return None
    views, slot = [], 0
    root_id = root.get(A + 'id')
    root_field = None
    if root_id:
        root_field = (root_id.split('/')[1], qualified(root.tag), 0, None)
    children = set(root)
    for el in root.iter():
        if el is root:
            continue
        vid = el.get(A + 'id')
        if not vid:
            continue
        slot += 1
        if el.tag == 'include':
            if el not in children:
                sys.exit('%s: <include> %s must be a direct child of the root' % (name, vid))
            inc = el.get('layout').split('/')[1]
            views.append((vid.split('/')[1], 'com.jalvilio.databinding.' + class_name(inc), slot, inc))
        else:
            views.append((vid.split('/')[1], qualified(el.tag), slot, None))
    return qualified(root.tag), root_field, views


def write(name):
    parsed = parse(name)
    if parsed is None:
        return False
    root_class, root_field, views = parsed
    fields = sorted(([root_field] if root_field else []) + views, key=lambda v: v[0])
    cls = class_name(name)
    simple = {}
    for _, q, _, _ in fields:
        s = q.rsplit('.', 1)[1]
        simple.setdefault(s, set()).add(q)
    short = lambda q: q.rsplit('.', 1)[1] if len(simple[q.rsplit('.', 1)[1]]) == 1 else q
    imports = {'android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
               'androidx.annotation.NonNull', 'androidx.annotation.Nullable',
               'androidx.databinding.DataBindingUtil', 'androidx.databinding.ViewDataBinding'}
    imports |= {q for _, q, _, _ in fields
                if short(q) != q and not q.startswith('com.jalvilio.databinding.')}
    groups = [sorted(i for i in imports if i.startswith('android.')),
              sorted(i for i in imports if i.startswith('androidx.')),
              ['com.jalvilio.R'] + sorted(i for i in imports if not i.startswith('android')),
              ]
    b = ['package com.jalvilio.databinding;', '']
    for g in groups:
        b += ['import %s;' % i for i in g] + ['']
    b += ['/**', ' * Binding for R.layout.%s: the views of that layout that have an id.' % name, ' */',
          'public abstract class %s extends ViewDataBinding {' % cls]
    for f, q, _, _ in fields:
        b += ['  @NonNull', '  public final %s %s;' % (short(q), field_name(f)), '']
    params = ''.join(',\n      %s %s' % (short(q), field_name(f)) for f, q, _, _ in fields)
    b += ['  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {' % (cls, params),
          '    super(_bindingComponent, _root, _localFieldCount);']
    b += ['    this.%s = %s;' % (field_name(f), field_name(f)) for f, _, _, _ in fields]
    b += ['  }', '',
          '  @NonNull',
          '  public static {0} inflate(@NonNull LayoutInflater inflater,',
          '      @Nullable ViewGroup root, boolean attachToRoot) {{',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());',
          '  }}', '',
          '  @Deprecated', '  @NonNull',
          '  public static {0} inflate(@NonNull LayoutInflater inflater,',
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {{',
          '    return ViewDataBinding.<{0}>inflateInternal(inflater, R.layout.{1}, root, attachToRoot, component);',
          '  }}', '',
          '  @NonNull',
          '  public static {0} inflate(@NonNull LayoutInflater inflater) {{',
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());',
          '  }}', '',
          '  @Deprecated', '  @NonNull',
          '  public static {0} inflate(@NonNull LayoutInflater inflater,',
          '      @Nullable Object component) {{',
          '    return ViewDataBinding.<{0}>inflateInternal(inflater, R.layout.{1}, null, false, component);',
          '  }}', '',
          '  public static {0} bind(@NonNull View view) {{',
          '    return bind(view, DataBindingUtil.getDefaultComponent());',
          '  }}', '',
          '  @Deprecated',
          '  public static {0} bind(@NonNull View view, @Nullable Object component) {{',
          '    return ({0})bind(component, view, R.layout.{1});',
          '  }}', '}', '']
    text = '\n'.join(b).replace('{{', '{').replace('}}', '}')
    text = re.sub(r'\{0\}', cls, text).replace('{1}', name)
    open(os.path.join(OUT, cls + '.java'), 'w').write(text)

    includes = [v for v in views if v[3]]
    ids = [v for v in views if not v[3]]
    size = len(views) + 1
    i = ['package com.jalvilio.databinding;', '', 'import android.util.SparseIntArray;',
         'import android.view.View;', '', 'import androidx.annotation.NonNull;',
         'import androidx.annotation.Nullable;', 'import androidx.databinding.ViewDataBinding;', '',
         'import com.jalvilio.R;', '', '/**',
         ' * Concrete binding for R.layout.%s; it has no variables and only looks up views.' % name,
         ' */', 'public class %sImpl extends %s  {' % (cls, cls), '',
         '    @Nullable', '    private static final ViewDataBinding.IncludedLayouts sIncludes;',
         '    @Nullable', '    private static final SparseIntArray sViewsWithIds;', '    static {']
    if includes:
        i += ['        sIncludes = new ViewDataBinding.IncludedLayouts(%d);' % size,
              '        sIncludes.setIncludes(0,',
              '            new String[] {%s},' % ', '.join('"%s"' % v[3] for v in includes),
              '            new int[] {%s},' % ', '.join(str(v[2]) for v in includes),
              '            new int[] {%s});' % ', '.join('R.layout.' + v[3] for v in includes)]
    else:
        i += ['        sIncludes = null;']
    if ids:
        i += ['        sViewsWithIds = new SparseIntArray();']
        i += ['        sViewsWithIds.put(R.id.%s, %d);' % (v[0], v[2]) for v in ids]
    else:
        i += ['        sViewsWithIds = null;']
    i += ['    }']
    if not root_field:
        i += ['    // views', '    @NonNull', '    private final %s mboundView0;' % root_class]
    i += ['',
          '    public %sImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {' % cls,
          '        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % size,
          '    }',
          '    private %sImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {' % cls,
          '        super(bindingComponent, root, 0']
    i += ['            , (%s) bindings[%d]' % (q, s) for _, q, s, _ in fields]
    i += ['            );']
    i += ['        setContainedBinding(this.%s);' % field_name(v[0]) for v in includes]
    if root_field:
        i += ['        this.%s.setTag(null);' % field_name(root_field[0])]
    else:
        i += ['        this.mboundView0 = (%s) bindings[0];' % root_class,
              '        this.mboundView0.setTag(null);']
    i += ['        setRootTag(root);', '        invalidateAll();', '    }', '',
          '    @Override', '    public void invalidateAll() {', '        synchronized(this) {',
          '                mDirtyFlags = 0x1L;', '        }']
    i += ['        %s.invalidateAll();' % field_name(v[0]) for v in includes]
    i += ['        requestRebind();', '    }', '',
          '    @Override', '    public boolean hasPendingBindings() {', '        synchronized(this) {',
          '            if (mDirtyFlags != 0) {', '                return true;', '            }', '        }']
    for v in includes:
        i += ['        if (%s.hasPendingBindings()) {' % field_name(v[0]), '            return true;', '        }']
    i += ['        return false;', '    }', '',
          '    @Override', '    public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '        boolean variableSet = true;', '        return variableSet;', '    }', '']
    if includes:
        i += ['    @Override', '    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {',
              '        super.setLifecycleOwner(lifecycleOwner);']
        i += ['        %s.setLifecycleOwner(lifecycleOwner);' % field_name(v[0]) for v in includes]
        i += ['    }', '']
    i += ['    @Override', '    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '        return false;', '    }', '',
          '    @Override', '    protected void executeBindings() {', '        long dirtyFlags = 0;',
          '        synchronized(this) {', '            dirtyFlags = mDirtyFlags;', '            mDirtyFlags = 0;', '        }']
    i += ['        executeBindingsOn(%s);' % field_name(v[0]) for v in includes]
    i += ['    }', '    // dirty flag', '    private  long mDirtyFlags = 0xffffffffffffffffL;', '}', '']
    open(os.path.join(OUT, cls + 'Impl.java'), 'w').write('\n'.join(i))
    return True


if __name__ == '__main__':
    names = sys.argv[1:] or sorted(f[:-4] for f in os.listdir(LAYOUTS) if f.endswith('.xml'))
    done = [n for n in names if n not in KEEP and write(n)]
    print('%d binding pairs written' % len(done))
