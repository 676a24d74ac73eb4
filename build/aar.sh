#!/bin/bash
# Unzips each AAR that Maven copied, then puts its classes on the main (or test) class path.
set -e
t="$1"
for kind in main test; do
  out=classes; [ $kind = test ] && out=test-classes
  mkdir -p "$t/$out"
  for f in "$t"/aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    d="$t/aar/$(basename "$f" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ $j == */com.onesignal.OneSignal/classes.jar ]] && continue  # rewritten to AndroidX in the pom
      [ -e "$j" ] && unzip -qo "$j" -d "$t/$out" -x 'META-INF/*'
    done
  done
done
true
