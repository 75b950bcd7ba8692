/*
 * Integration tests that start the real server once, call each service through a Hessian client
 * proxy and check the results. The ids me, ann and bob come from a fresh UUID per test instance,
 * so rows left over from earlier runs in the same database do not affect the assertions. Some
 * tests seed users rows directly through the server's shared data source before making calls.
 */
package com.lorvetro.imcrm;

import com.alibaba.fastjson2.*;
import com.caucho.hessian.client.HessianProxyFactory;
import com.lorvetro.imcrm.bean.*;
import com.lorvetro.imcrm.service.*;
import org.junit.*;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.*;

import static org.junit.Assert.*;

public class RpcServicesTest {
    /**
     * ann and bob get the me prefix, so all three stay unique together while being easy to tell
     * apart.
     */
    final String me = UUID.randomUUID().toString(), ann = me + "a", bob = me + "b";

    @BeforeClass
    public static void start() throws Exception {
        // The args array is unused by main, so null is fine; after this returns, RpcServer.url and
        // dataSource are set.
        RpcServer.main(null);
    }

    static <T> T proxy(Class<T> api) throws Exception {
        // The URL has to match the path the server mounts, the simple name of the service
        // interface.
        return api.cast(new HessianProxyFactory().create(api, RpcServer.url + api.getSimpleName()));
    }

    @Test
    public void messages() throws Exception {
        MessageRpcService service = proxy(MessageRpcService.class);
        // Saves me to ann "a" (type 1), ann to me "b" (type 1) and me to ann "c" (type 2).
        for (String[] m : new String[][] {{me, ann, "a", "1"}, {ann, me, "b", "1"}, {me, ann, "c", "2"}}) {
            assertTrue(service.saveMessage(JSONObject.of("fromClient", m[0], "toClient", m[1], "content", m[2], "messageType", m[3]).to(Messages.class)));
        }
        // Marks only the me to ann messages, a and c, as read.
        assertTrue(service.updateMessageState(me, ann));
        String page = service.findMessageList(ann, me, 1, 9, null);
        // Asked from ann's side, the list still covers both directions, newest first: c, b, a.
        assertEquals(List.of("c", "b", "a"), JSONPath.extract(page, "$[*].content"));
        // b went ann to me, so it stays at "0", while a and c were marked "1".
        assertEquals(List.of("1", "0", "1"), JSONPath.extract(page, "$[*].messageState"));
        // Type "1" leaves b and a; page 2 of size 1 gives offset 1, which is "a".
        assertEquals(List.of("a"), JSONPath.extract(service.findMessageList(me, ann, 2, 1, "1"), "$[*].content"));
        String c = (String) JSONPath.extract(page, "$[0].messageId");
        // bob is neither sender nor receiver of c, so his delete fails, while ann's succeeds.
        assertTrue(!service.delMessages(bob, c) && service.delMessages(ann, c));
    }

    @Test
    public void dialogues() throws Exception {
        DialogueRpcService service = proxy(DialogueRpcService.class);
        // The second ann entry replaces the first, so only "bye" remains for ann.
        for (String[] d : new String[][] {{ann, "hi"}, {bob, "hi bob"}, {ann, "bye"}}) {
            assertTrue(service.addDialogue(JSONObject.of("myId", me, "friendId", d[0], "lastMessage", d[1]).to(Dialogue.class)));
        }
        // Two rows remain, and ann's was replaced last, so it comes first.
        assertEquals(List.of("bye", "hi bob"), JSONPath.extract(service.dialogueList(me, null, 1, 9), "$[*].lastMessage"));
        // The keyword matches the last message text, and only "hi bob" contains "bob".
        assertEquals(List.of(bob), JSONPath.extract(service.dialogueList(me, "bob", 1, 9), "$[*].friendId"));
        assertEquals("bye", service.getLastMessage(me, ann).getLastMessage());
        // After the delete the lookup finds no row and returns null.
        assertTrue(service.delDialogue(me, ann) && service.getLastMessage(me, ann) == null);
    }

    /**
     * Flattens the map into group names plus "group:desc:userName" entries. A null field prints as
     * "null", and this keeps the checks independent of map order.
     */
    static Set<String> names(Map<FriendGroups, List<Friends>> groups) {
        Set<String> names = new HashSet<>();
        groups.forEach((group, friends) -> {
            names.add(group.getFgName());
            friends.forEach(f -> names.add(String.join(":", group.getFgName(), f.getFriendDesc(), f.getFriendUserName())));
        });
        return names;
    }

    @Test
    public void friends() throws Exception {
        FriendsGroupsRpcService service = proxy(FriendsGroupsRpcService.class);
        // Gives ann a users row so her friend entry gets a user name; bob gets none.
        new JdbcTemplate(RpcServer.dataSource).update("INSERT INTO users VALUES(?,'Ann','ann','a.png')", ann);
        FriendGroups family = service.addFriendsGroup(JSONObject.of("userId", me, "fgName", "family").to(FriendGroups.class));
        String work = service.addFriendsGroup(JSONObject.of("userId", me, "fgName", "work").to(FriendGroups.class)).getFgId();
        Friends sister = service.addMember(JSONObject.of("friendUserId", ann, "fgId", family.getFgId(), "friendDesc", "sis").to(Friends.class));
        Friends boss = service.addMember(JSONObject.of("friendUserId", bob, "fgId", work).to(Friends.class));
        sister.setFgId(work);
        boss.setFriendDesc("chief");
        family.setFgName("kin");
        // Moves sister into work, renames boss to chief and renames family to kin.
        assertTrue(service.moveMember(sister) && service.reNameMember(boss) && service.updateFriendsGroup(family));
        // "An" matches sister through "Ann"; boss's text is just "chief", so he is left out, yet
        // both groups are listed.
        assertEquals(Set.of("kin", "work", "work:sis:Ann"), names(service.friendsList(me, "An")));
        // bob has no users row, so his user name comes back null and prints as "null".
        assertEquals(Set.of("kin", "work", "work:chief:null"), names(service.friendsList(me, "chief")));
        assertTrue(service.delMember(boss) && service.delFriendsGroup(family));
    }

    @Test
    public void groupRooms() throws Exception {
        GroupRoomRpcService service = proxy(GroupRoomRpcService.class);
        // Both users are needed for the user-name join checked later.
        new JdbcTemplate(RpcServer.dataSource).update("INSERT INTO users VALUES(?,'Me',0,0),(?,'Ann',0,0)", me, ann);
        // No groupId is given, so the server generates one and returns it on the object.
        GroupRoom room = service.addGroupRoom(JSONObject.of("groupName", "chess").to(GroupRoom.class));
        String id = room.getGroupId();
        room.setGroupName("club");
        // The REPLACE on the same id turns the rename into an overwrite of the existing room.
        assertTrue(service.mergeGroupRoom(room));
        assertEquals("club", service.getGroupRoomById(id).getGroupName());
        service.addMember(JSONObject.of("groupid", id, "userId", me, "userAlias", "host").to(GroupMembers.class));
        GroupMembers member = service.addMember(JSONObject.of("groupid", id, "userId", ann, "userAlias", "ann").to(GroupMembers.class));
        // "lu" matches "club", and me is a member of that room.
        assertEquals(id, service.groupRoomList(me, "lu").get(0).getGroupId());
        assertTrue(service.groupRoomList(me, "x").isEmpty());
        // getGroupMemberList selects no userId column, so the property stays null.
        assertNull(service.getGroupMemberList(id).get(0).getUserId());
        assertEquals(Set.of(me, ann), Set.of(service.getGroupMembers(id, null, null).split(",")));
        // Filtering by userId ann gives ann, and filtering by alias host gives me.
        assertEquals(ann + me, service.getGroupMembers(id, ann, null) + service.getGroupMembers(id, null, "host"));
        assertEquals(Set.of("Me", "Ann"), new HashSet<>(service.getGroupMemberListWithUserName(id)));
        // The count comes back as a one-element list.
        assertEquals(List.of(2), service.getGroupMemberSize(id));
        // After ann's member row is deleted, the concatenation is NULL and exists turns false.
        assertTrue(service.existsGroupMember(id, ann) && service.delMember(member) && !service.existsGroupMember(id, ann));
    }

    @Test
    public void notices() throws Exception {
        NoticeRpcService service = proxy(NoticeRpcService.class);
        // Off goes to ann and bob, Party only to ann; both have type "1".
        String off = service.send(JSONObject.of("sender", me, "title", "Off", "content", "Monday", "noticeType", "1", "accepters", List.of(ann, bob)).to(Notice.class)).getNoticeId();
        service.send(JSONObject.of("sender", me, "title", "Party", "content", "Friday", "noticeType", "1", "accepters", List.of(ann)).to(Notice.class));
        // Party was sent second, so newest first puts it ahead of Off.
        assertEquals(List.of("Party", "Off"), JSONPath.extract(service.findSenderList(me, null, 1, 9), "$[*].title"));
        // bob received only Off, and its content "Monday" matches "Mon".
        assertEquals(List.of("Off"), JSONPath.extract(service.findAccepterList(bob, "Mon", 1, 9), "$[*].title"));
        assertEquals("Monday", service.findById(off).getContent());
        // ann has both notices unread, and Party's "Friday" is the newest.
        assertEquals("Friday", service.findUnread(ann, "1").getLastContent());
        // The first call marks ann's Off as read; the second finds no unread row and returns
        // false.
        assertTrue(service.updateState(off, ann) && !service.updateState(off, ann));
        // A null type matches all types, and only Party is still unread for ann.
        assertEquals(1, service.findUnread(ann, null).getUnRead());
    }

    @Test
    public void pushConfigs() throws Exception {
        PushRpcService service = proxy(PushRpcService.class);
        // The fourth entry repeats device me for ann with online "0" and replaces the first;
        // deviceType is never set.
        for (String[] p : new String[][] {{me, ann, "1"}, {bob, ann, "1"}, {ann, bob, "1"}, {me, ann, "0"}}) {
            service.savePushConfig(JSONObject.of("deviceId", p[0], "userId", p[1], "online", p[2]).to(PushConfig.class));
        }
        // After that replacement ann has two devices, me and bob.
        assertEquals(2, service.findPushConfig(JSONObject.of("userId", ann).to(PushConfig.class)).size());
        // Device me is now offline, so only bob's device matches online "1".
        assertEquals(bob, service.findPushConfig(JSONObject.of("userId", ann, "online", "1").to(PushConfig.class)).get(0).getDeviceId());
    }
}
