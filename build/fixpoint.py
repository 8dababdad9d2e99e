#!/usr/bin/env python3
"""Developer tool: recomputes build/left-out.txt as the files of src/main/java (and stubs/android) that do not compile.

It starts from every file in the build, compiles (Maven for R and Kotlin, then javac as the build does, without a
source path), moves each file with an error into build/left-out.txt, and repeats until the rest compiles.
--keep-out keeps the files already listed out (use it to try only the given roots: --only FILE ...).
Run from the project folder: python3 build/fixpoint.py [--keep-out]
"""
import os, re, subprocess, sys, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
STUBS = os.path.join(BASE, 'stubs/android')
LEFT = os.path.join(BASE, 'build/left-out.txt')
TARGET = os.path.join(BASE, 'target')


def all_files(root, exts):
    out = []
    for r, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(exts):
                out.append(os.path.relpath(os.path.join(r, f), root))
    return sorted(out)


def write_left(left):
    with open(LEFT, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(left)))


def kotlin_errors():
    r = subprocess.run(['mvn', '-B', '-o', 'process-sources'], cwd=BASE, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = set()
    for m in re.finditer(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.kt):', r.stdout, re.M):
        p = os.path.realpath(m.group(1))
        if not p.startswith(SRC + '/'):
            sys.exit('a Kotlin stand-in does not compile: ' + p)
        bad.add(os.path.relpath(p, SRC))
    if r.returncode != 0 and not bad:
        print(r.stdout[-4000:])
        sys.exit('Maven failed before Kotlin errors (see above)')
    return bad


def java_errors(files):
    cp = open('/work/cp/classpath.txt').read().strip() + ':' + os.path.join(TARGET, 'classes') + ':' + os.path.join(TARGET, 'kotlin-classes')
    out = tempfile.mkdtemp()
    argfile = os.path.join(out, 'files.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files) + '\n')
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-J-Xmx6g',
                        '-d', out, '-cp', cp, '-sourcepath', '', '@' + argfile],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = set()
    for m in re.finditer(r'^(/\S+?\.java):\d+: error', r.stdout, re.M):
        bad.add(m.group(1))
    subprocess.run(['rm', '-rf', out])
    return bad, r.stdout.count(': error')


def main():
    keep = '--keep-out' in sys.argv
    src_all = all_files(SRC, ('.java', '.kt'))
    stub_all = all_files(STUBS, ('.java',)) if os.path.isdir(STUBS) else []
    left = set(open(LEFT).read().split()) if keep else set()
    for it in range(1, 60):
        write_left(left)
        kbad = kotlin_errors()
        if kbad - left:
            print(f'iteration {it}: {len(kbad - left)} Kotlin files out')
            left |= kbad
            continue
        files = [os.path.join(SRC, p) for p in src_all if p.endswith('.java') and p not in left] + \
                [os.path.join(STUBS, p) for p in stub_all if p not in left]
        bad, n = java_errors(files)
        newly = set()
        for b in bad:
            root = STUBS if b.startswith(STUBS) else SRC
            newly.add(os.path.relpath(b, root))
        newly -= left
        print(f'iteration {it}: {n} javac errors, {len(newly)} files out, {len(src_all) - len([p for p in src_all if p in left])} of {len(src_all)} project files in')
        if not newly:
            break
        left |= newly
    write_left(left)


def all_files_abs(root):
    return [os.path.join(root, p) for p in all_files(root, ('.java',))]


if __name__ == '__main__':
    main()
