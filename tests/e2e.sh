#!/bin/bash
# End-to-end tests: start the assembled program under X (run inside xvfb-run), drive it with xdotool
# as a user would, and check what it leaves behind. Usage: tests/e2e.sh <assembled program folder>
APP=$(cd "${1:-app/target/gdbutil}" && pwd)
T=$(mktemp -d); echo "work folder $T"
PASS=0; FAIL=0; PID=

ok() { echo "ok   $1"; PASS=$((PASS+1)); }
bad() { echo "FAIL $1"; FAIL=$((FAIL+1)); }
check() { local name=$1; shift; if "$@"; then ok "$name"; else bad "$name"; fi; }

# install NAME: a program folder sharing the plugins, with its own configuration and config/
install() {
  local d=$T/$1; mkdir -p $d/configuration $d/config
  ln -s $APP/plugins $d/plugins; ln -s $APP/launcher.jar $d/launcher.jar; cp $APP/gdbutil.sh $d/
  cp $APP/configuration/config.ini $d/configuration/; cp -r $APP/config/. $d/config/
  echo $d
}
start() { # start INSTALL WORKSPACE: runs the start script in the background
  GDBUTIL_WORKSPACE=$2 "$1/gdbutil.sh" > $1/out.log 2>&1 &
  PID=$!
  xdotool search --sync --name '^GDBUtil $' > /dev/null & local s=$!
  for i in $(seq 60); do sleep 1; kill -0 $s 2>/dev/null || break; done
  kill $s 2>/dev/null; sleep 2
}
win() { xdotool search --name "^$1 \$" 2>/dev/null | head -1; }
waitwin() { for i in $(seq 20); do [ -n "$(win "$1")" ] && return 0; sleep 0.5; done; return 1; }
gonewin() { for i in $(seq 20); do [ -z "$(win "$1")" ] && return 0; sleep 0.5; done; return 1; }
menu() { xdotool windowfocus --sync $(win GDBUtil) 2>/dev/null; xdotool key alt+$1; sleep 0.8; xdotool key $2; sleep 1.5; }
clickin() { eval $(xdotool getwindowgeometry --shell $(win "$1")); xdotool mousemove $((X+$2)) $((Y+$3)) click --repeat ${4:-1} 1; sleep 0.5; }
quit() { # GDBUtil > Exit; the exit code goes to RC
  menu g x
  for i in $(seq 30); do kill -0 $PID 2>/dev/null || break; sleep 1; done
  wait $PID; RC=$?
}
bluetext() { # the intro's blue heading is on the screen
  import -window root $T/shot.png
  convert $T/shot.png -crop 500x60+100+70 -format %c histogram:info:- | grep -qE '\( *[0-9]{1,2}, *[0-9]{1,2}, *(1[5-9][0-9]|2[0-9][0-9])\)'
}
prefs() { cat $1/.metadata/.plugins/org.eclipse.core.runtime/.settings/de.calnelix.gdbutil.prefs 2>/dev/null; }

# 1. Start, About, Preferences, Exit
A=$(install main); WS=$T/ws
start $A $WS
check "start: main window opens" test -n "$(win GDBUtil)"
check "start: activator started" grep -q "GDBUtil started." $A/out.log
menu h a
check "help: About opens the about dialog" waitwin "About GDBUtil"
xdotool key Escape; gonewin "About GDBUtil"
menu g p
check "preferences: page opens" waitwin Preferences
clickin Preferences 677 126                 # JDBC drivers: New...
sleep 1.5; xdotool mousemove 700 600 click 1; sleep 0.3; xdotool key ctrl+l; sleep 0.5; xdotool type --delay 20 "$APP/launcher.jar"; xdotool key Return; sleep 1.5
clickin Preferences 679 310 3; xdotool type 7 # days to keep command buffers
clickin Preferences 631 364                 # don't ask
clickin Preferences 669 492                 # Apply and Close
check "preferences: dialog closes on OK" gonewin Preferences
quit; check "exit: exit code 0" test $RC = 0
check "exit: workspace save participant wrote its state" test -n "$(ls $WS/.metadata/.plugins/de.calnelix.gdbutil/save-* 2>/dev/null)"
stored() { P=$(prefs $WS); echo "$P" | grep -qx 'CommandBufferKeepDays=7' && echo "$P" | grep -qx 'ReloadConfigurationDontAsk=true' && echo "$P" | grep -qF "JDBCDriverList=$APP/launcher.jar"; }
check "preferences: values stored" stored

# 2. Restart: the intro shows only once; Help > Welcome brings it back; the preferences are kept
start $A $WS
check "restart: intro not shown again" eval '! bluetext'
menu h w
check "help: Welcome shows the intro" bluetext
menu g p; waitwin Preferences; clickin Preferences 669 492
quit; check "restart: exit code 0" test $RC = 0
check "restart: preferences kept" stored

# 3. A missing or broken gdbutil.rdbms still opens the window
for kind in missing broken; do
  B=$(install $kind); rm -f $B/config/gdbutil.rdbms
  [ $kind = broken ] && echo '<rdbms' > $B/config/gdbutil.rdbms
  start $B $T/ws-$kind
  check "$kind gdbutil.rdbms: main window opens" test -n "$(win GDBUtil)"
  quit; check "$kind gdbutil.rdbms: exit code 0" test $RC = 0
done

pkill -f -- "$T/"   # a program that did not exit
[ -n "$KEEP" ] || rm -rf $T
echo "e2e: $PASS passed, $FAIL failed"
[ $FAIL = 0 ]
