#!/usr/bin/env python3
"""Gives support-library names in class files their AndroidX names, as Jetifier does in an AndroidX build.

usage: jetify.py JAR_OR_FOLDER...  (rewrites the class files in place)
"""
import os, shutil, struct, sys, zipfile

NAMES = [('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
         ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
         ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
         ('android/support/annotation/', 'androidx/annotation/'),
         ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
         ('android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'),
         ('android/support/v4/view/MotionEventCompat', 'androidx/core/view/MotionEventCompat'),
         ('android/support/v4/view/ViewConfigurationCompat', 'androidx/core/view/ViewConfigurationCompat')]
NAMES += [(old.replace('/', '.'), new.replace('/', '.')) for old, new in NAMES]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the UTF-8 entries of a class file's constant pool."""
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for path in sys.argv[1:]:
    if os.path.isdir(path):
        for folder, _, files in os.walk(path):
            for name in files:
                if name.endswith('.class'):
                    with open(os.path.join(folder, name), 'r+b') as f:
                        data = jetify(f.read())
                        f.seek(0)
                        f.write(data)
                        f.truncate()
    else:
        with zipfile.ZipFile(path) as zin, zipfile.ZipFile(path + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zout:
            for item in zin.infolist():
                data = zin.read(item.filename)
                zout.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
        shutil.move(path + '.tmp', path)
