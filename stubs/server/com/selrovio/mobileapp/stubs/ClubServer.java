// Stands in for the club's server: the IClubApi endpoints that the app's jobs call, served on 127.0.0.1
// from in-memory state seeded by stubs/server/club-seed.json.
package com.selrovio.mobileapp.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The club back end for tests and the launcher: signs in the seeded member, checks tokens and keeps
 * payment methods, registrations, purchases, reservations, payments and messages in memory.
 */
public class ClubServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String SEED = "stubs/server/club-seed.json";
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final int OPEN = 0, QUERY = 1, BEARER = 2;

    private final ObjectNode mState;
    private final Map<String, Token> mTokens = new HashMap<>();
    private final Map<String, Integer> mRefreshTokens = new HashMap<>();
    private final List<Route> mRoutes = new ArrayList<>();
    private int mNextId = 1000;
    private HttpServer mServer;
    private String mBaseUrl;
    private String mUnavailable;

    public ClubServer() {
        try {
            File file = new File(SEED);
            InputStream in = file.exists() ? new java.io.FileInputStream(file)
                    : ClubServer.class.getClassLoader().getResourceAsStream("club-seed.json");
            if (in == null) throw new IOException("not found");
            mState = (ObjectNode) JSON.readTree(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        for (JsonNode entry : arr("ledger")) {
            ((ObjectNode) entry).put("date", LocalDate.now().minusDays(entry.path("daysAgo").asInt()).toString());
            ((ObjectNode) entry).put("transNo", nextId());
        }
        for (JsonNode reservation : arr("reservations")) {
            ((ObjectNode) reservation).put("date", LocalDate.now().plusDays(reservation.path("inDays").asInt()).toString());
        }
        routes();
    }

    /** Starts serving on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        return mBaseUrl;
    }

    public void stop() {
        if (mServer != null) mServer.stop(0);
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getClientId() {
        return mState.path("clientId").asText();
    }

    public String getClientSecret() {
        return mState.path("clientSecret").asText();
    }

    /** Login and password of the seeded member who can sign in. */
    public String[] getMemberCredentials() {
        JsonNode member = arr("members").get(0);
        return new String[]{member.path("login").asText(), member.path("_password").asText()};
    }

    public synchronized double getBalance(int userId) {
        return balance(userId);
    }

    public synchronized JsonNode getMessages() {
        return arr("messages").deepCopy();
    }

    public synchronized JsonNode getFeedback() {
        return arr("feedback").deepCopy();
    }

    public synchronized JsonNode getCreditCards() {
        return arr("creditCards").deepCopy();
    }

    public synchronized JsonNode getBankAccounts() {
        return arr("bankAccounts").deepCopy();
    }

    public synchronized JsonNode getRegistrations() {
        return arr("registrations").deepCopy();
    }

    public synchronized JsonNode getReservations() {
        return arr("reservations").deepCopy();
    }

    public synchronized JsonNode getPurchases() {
        return arr("purchases").deepCopy();
    }

    public synchronized JsonNode getChildcareReservations() {
        return arr("childcareReservations").deepCopy();
    }

    public synchronized JsonNode getLedger() {
        return arr("ledger").deepCopy();
    }

    public synchronized JsonNode getPayments() {
        return arr("payments").deepCopy();
    }

    /** Switches the club's card and bank payment gateways (the app shows the infrastructure fee with CashFlow). */
    public synchronized void setPaymentGateways(String card, String bank) {
        ((ObjectNode) mState.get("paymentSettings")).put("activePaymentGateway", card).put("activeBankPaymentGateway", bank);
    }

    /** Renames one of the club's menu items (e.g. "classes"), as a club may name its features. */
    public synchronized void setMenuItemDisplayName(String item, String displayName) {
        ((ObjectNode) mState.get("menuItems").get(item)).put("displayName", displayName);
    }

    /** Answers 503 to the requests on the path (e.g. "/client/auth/authorize"), as a server that is down for them. */
    public synchronized void setUnavailable(String path) {
        mUnavailable = path;
    }

    private void routes() {
        // sign-in and start-up
        on("POST", "api/v4/auth", OPEN, this::login);
        on("POST", "client/auth/authorize", OPEN, this::authorize);
        on("GET", "api/club/details", BEARER, r -> data(mState.get("club")));
        on("GET", "api/club/app-integrations", BEARER, r -> data(mState.get("appIntegrations")));
        on("GET", "api/v4/menu-items", QUERY, r -> data(mState.get("menuItems")));
        on("GET", "api/v4/account-profiles", QUERY, r -> data(family(member(r))));
        on("POST", "api/v4/account-profiles", QUERY, this::updateProfile);
        on("GET", "api/v4/location", QUERY, r -> data(mState.get("locations")));
        on("GET", "api/v4/favorite-location", QUERY, r -> data(favorites(r)));
        on("POST", "api/v4/favorite-location", QUERY, this::setFavorites);
        on("GET", "api/v4/class-info", QUERY, r -> data(classInfo(r.i("classId"), r.s("date"))));
        on("GET", "api/v4/program-info", QUERY, r -> data(programInfo(r.i("itemId"))));
        on("GET", "api/v4/class-participants", QUERY, r -> data(participants(member(r), "class", r.i("eventId"), r.s("date"))));
        on("GET", "api/v4/program-participants", QUERY, r -> data(participants(member(r), "program", r.i("eventId"), null)));
        on("GET", "api/communication/entities/(\\d+)/announcement", BEARER, r -> announcements(r));
        on("GET", "api/v4/reserve-again", QUERY, r -> data(reserveAgain(r)));
        // payment methods
        on("GET", "api/v4/payment-options", QUERY, this::paymentOptions);
        on("GET", "api/v4/add-credit-card-url", QUERY, r -> data(JSON.getNodeFactory().textNode(formUrl("credit-card", r))));
        on("GET", "api/payment-processor/ach/add-bank-account-url", BEARER, r -> data(JSON.getNodeFactory().textNode(formUrl("bank-account", r))));
        on("POST", "api/payment/credit-card", QUERY, this::addCard);
        on("PUT", "api/payment/credit-card", QUERY, this::updateCard);
        on("DELETE", "api/payment/credit-card", QUERY, r -> remove("creditCards", r, r.i("creditCardId"), "Credit card removed"));
        on("POST", "api/payment/bank-account", QUERY, this::addBank);
        on("PUT", "api/payment/bank-account", QUERY, this::updateBank);
        on("DELETE", "api/payment/bank-account", QUERY, r -> remove("bankAccounts", r, r.i("bankAccountId"), "Bank account removed"));
        on("GET", "api/payment-processor/infrastructure-preview", BEARER,
                r -> data(infrastructure(r.d("amount"), "bank account".equals(r.s("paymentMethodType")))));
        // checkout and registration
        on("GET", "api/v4/class-checkout", QUERY, r -> data(checkout("class", r.i("classId"), r.s("date"), r.ints("usersId[]"), member(r), new ArrayList<>())));
        on("GET", "api/v4/program-checkout", QUERY, r -> data(checkout("program", r.i("programId"), null, r.ints("usersId[]"), member(r), new ArrayList<>())));
        on("POST", "api/v4/class-register", QUERY, r -> register(r, "class", r.i("classId"), r.s("classDate")));
        on("POST", "api/v4/program-register", QUERY, r -> register(r, "program", r.i("programId"), null));
        on("POST", "api/v4/class-unregister", QUERY, this::unregister);
        // packages
        on("GET", "api/package/packages", BEARER, r -> data(packages(r)));
        on("GET", "api/package/packages/(\\d+)", BEARER, r -> data(packageItem(find("packages", "id", r.path(1)))));
        on("POST", "api/package/users/(\\d+)/packages", BEARER, this::buyPackage);
        on("GET", "api/package/users/(\\d+)/packages", BEARER, r -> data(purchases(r, null)));
        on("GET", "api/package/users/(\\d+)/packages/(\\d+)", BEARER, r -> data(purchases(r, r.path(2))));
        // balance and bill payment
        on("GET", "api/v4/account-balance", QUERY, r -> data(balanceDetails(users(r, r.i("userId"), false))));
        on("GET", "api/v4/account-statement", QUERY, this::statement);
        on("POST", "api/payment/pay-my-bill", QUERY, this::payMyBill);
        on("POST", "api/payment/payment-on-account", QUERY, this::paymentOnAccount);
        // contact us and feedback
        on("GET", "api/communication/contact-us/subjects", BEARER, r -> data(mState.get("contactUsSubjects")));
        on("POST", "api/communication/contact-us", BEARER, this::contactUs);
        on("POST", "api/v4/feedback", QUERY, this::feedback);
        // classes and programs search
        on("GET", "api/v4/search-groupex", QUERY, r -> data(searchGroupEx(day(r.s("date")), r.ints("locations[]"))));
        on("GET", "api/v4/search-programs", QUERY, r -> data(searchPrograms(r.ints("locations[]"))));
        // my schedule
        on("GET", "api/v4/user-activities", QUERY, r -> data(activities(r, day(r.s("date")), day(r.s("date")), false)));
        on("GET", "api/v4/upcoming-events", QUERY, r -> data(activities(r, day(r.s("start_date")), day(r.s("end_date")), true)));
        on("GET", "api/reservation/reserve-info", QUERY, r -> data(reservationInfo(reservation(member(r), r.i("eventId")))));
        on("GET", "api/reservation/cancel-reservation", QUERY, r -> data(cancelInfo(reservation(member(r), r.i("eventId")))));
        on("POST", "api/reservation/cancel-reservation", QUERY, this::cancelReservation);
        on("GET", "api/childcare/reservations/(\\d+)/preview-cancel", BEARER, r -> data(childcareCancelInfo(childcareReservation(r))));
        on("POST", "api/childcare/reservations/(\\d+)/cancel", BEARER, this::cancelChildcare);
        // childcare
        on("GET", "api/childcare/users/(\\d+)/eligible-children/settings", BEARER, this::eligibleChildren);
        on("GET", "api/childcare/rooms/time-slots", BEARER, this::timeSlots);
        on("GET", "api/childcare/reservations/preview-fees", BEARER, r -> data(childcareFees(member(r), r.ints("dependentIds[]"), r.i("duration"))));
        on("POST", "api/childcare/reserve", BEARER, this::reserveChildcare);
    }

    // ---- sign-in and start-up

    private JsonNode login(Req r) {
        if (!getClientId().equals(r.s("client_id")) || !getClientSecret().equals(r.s("client_secret"))) {
            throw new Fail(401, "Unknown client");
        }
        if ("public".equals(r.s("scope")) && r.s("username") == null) {
            return data(issue(0, "public", false));
        }
        return data(issue(signIn(r.s("username"), r.s("password")), "private", false));
    }

    private JsonNode authorize(Req r) {
        String basic = r.header("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (getClientId() + ":" + getClientSecret()).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(basic)) throw new Fail(401, "Unknown client");
        String grant = r.s("grant_type");
        if ("refresh_token".equals(grant)) {
            Integer user = mRefreshTokens.remove(r.s("refresh_token"));
            if (user == null) throw new Fail(400, "The refresh token is invalid or expired");
            return issue(user, r.s("scope"), true);
        }
        if (!"password".equals(grant)) throw new Fail(400, "Unsupported grant type");
        if ("public".equals(r.s("scope")) && (r.s("username") == null || r.s("username").isEmpty())) {
            return issue(0, "public", true);
        }
        return issue(signIn(r.s("username"), r.s("password")), "private", true);
    }

    private int signIn(String login, String password) {
        for (JsonNode member : arr("members")) {
            if (!member.path("login").asText().isEmpty() && member.path("login").asText().equalsIgnoreCase(login)
                    && member.path("_password").asText().equals(password)) {
                return member.path("userId").asInt();
            }
        }
        throw new Fail(401, "Invalid username or password");
    }

    private ObjectNode issue(int user, String scope, boolean refreshable) {
        String token = UUID.randomUUID().toString();
        long lifetime = mState.path("tokenLifetime").asLong();
        mTokens.put(token, new Token(user, System.currentTimeMillis() + lifetime * 1000));
        ObjectNode out = obj().put("access_token", token).put("token_type", "Bearer")
                .put("expires_in", lifetime).put("scope", scope);
        if (user != 0) out.put("profileId", user);
        if (refreshable) {
            String refresh = UUID.randomUUID().toString();
            mRefreshTokens.put(refresh, user);
            out.put("refresh_token", refresh);
        }
        return out;
    }

    private JsonNode updateProfile(Req r) {
        ObjectNode profile = profile(member(r), r.i("userId"));
        for (String key : new String[]{"email", "firstName", "middleName", "lastName", "address1", "address2", "city",
                "state", "country", "zip", "dateOfBirth", "gender", "cellPhone", "homePhone", "workPhone", "otherPhone",
                "emergencyPhone", "emergencyContact", "emergencyRelation", "specialNeeds"}) {
            if (r.s(key) != null) profile.put(key, r.s(key));
        }
        return data(pub(profile)).put("message", "Profile updated");
    }

    private ArrayNode favorites(Req r) {
        int user = profile(member(r), r.i("userId")).path("userId").asInt();
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode id : mState.with("favoriteLocations").withArray(String.valueOf(user))) {
            out.addObject().put("locationId", id.asInt()).put("userId", user);
        }
        return out;
    }

    private JsonNode setFavorites(Req r) {
        ArrayNode list = mState.with("favoriteLocations").withArray(String.valueOf(profile(member(r), r.i("userId")).path("userId").asInt()));
        list.removeAll();
        for (Integer id : r.ints("locations[]")) list.add(find("locations", "id", id).path("id").asInt());
        return data(favorites(r));
    }

    private ObjectNode classInfo(Integer classId, String date) {
        ObjectNode item = find("classes", "classId", classId);
        LocalDate day = day(date);
        if (!meets(item, day)) throw new Fail(404, item.path("className").asText() + " does not meet on " + date);
        ObjectNode info = pub(item);
        info.remove("daysOfWeek");
        info.remove("capacity");
        int taken = 0;
        ArrayNode attendees = info.putArray("attendees");
        for (JsonNode reg : registrations("class", classId, day.toString())) {
            taken++;
            attendees.addObject().put("name", fullName(profile(reg.path("userId").asInt())));
        }
        int capacity = item.path("capacity").asInt();
        info.put("timeBegin", day.atTime(time(item.path("timeBegin").asText())).format(STAMP))
                .put("timeUntil", day.atTime(time(item.path("timeUntil").asText())).format(STAMP));
        return info.put("date", day.toString()).put("availableSpots", String.valueOf(capacity - taken))
                .put("waitlistSpots", "0").put("memberFee", money(item.path("memberFee").asDouble()))
                .put("nonMemberFee", money(item.path("nonMemberFee").asDouble()))
                .put("totalFee", money(item.path("memberFee").asDouble())).put("communityRoster", true);
    }

    private ObjectNode programInfo(Integer itemId) {
        ObjectNode item = find("programs", "itemId", itemId);
        ObjectNode info = pub(item);
        info.remove("weeks");
        info.remove("capacity");
        List<LocalDate> days = sessions(item);
        if (!days.isEmpty()) {
            info.putArray("eventDateRange").addObject()
                    .put("nextEventStart", days.get(0).atTime(time(item.path("startTime").asText())).format(STAMP))
                    .put("nextEventEnd", days.get(0).atTime(time(item.path("endTime").asText())).format(STAMP))
                    .put("lastEventEnd", days.get(days.size() - 1).atTime(time(item.path("endTime").asText())).format(STAMP));
        }
        int taken = registrations("program", itemId, null).size();
        return info.put("availableSpots", String.valueOf(item.path("capacity").asInt() - taken))
                .put("memberFee", money(item.path("memberFee").asDouble()))
                .put("nonMemberFee", money(item.path("nonMemberFee").asDouble()));
    }

    /** The household's members registered for a class session or a program. */
    private ObjectNode participants(ObjectNode member, String kind, Integer eventId, String date) {
        event(kind, eventId, date);
        ObjectNode out = obj();
        ArrayNode list = out.putArray("participants");
        for (JsonNode reg : registrations(kind, eventId, date == null ? null : day(date).toString())) {
            int user = reg.path("userId").asInt();
            if (inFamily(member, user)) list.addObject().put("userId", String.valueOf(user)).put("fullName", fullName(profile(user)));
        }
        return out;
    }

    /** Sessions of the seeded classes that meet on the day, at the given locations (all when none), by start time. */
    private ArrayNode searchGroupEx(LocalDate day, List<Integer> locations) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode item : arr("classes")) {
            if (meets(item, day) && (locations.isEmpty() || locations.contains(item.path("locationId").asInt()))) found.add(item);
        }
        found.sort(Comparator.comparing((JsonNode item) -> time(item.path("timeBegin").asText())));
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode item : found) {
            out.addObject().put("classId", item.path("classId").asInt()).put("groupActivityName", item.path("className").asText())
                    .put("locationName", find("locations", "id", item.path("locationId").asInt()).path("title").asText())
                    .put("startTime", item.path("timeBegin").asText()).set("instructors", item.get("instructors"));
        }
        return out;
    }

    /** The seeded programs at the given locations (all when none), with their location's name. */
    private ArrayNode searchPrograms(List<Integer> locations) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode item : arr("programs")) {
            if (locations.isEmpty() || locations.contains(item.path("locationId").asInt())) {
                out.add(pub(item).put("locationName", find("locations", "id", item.path("locationId").asInt()).path("title").asText()));
            }
        }
        return out;
    }

    private JsonNode announcements(Req r) {
        if (r.path(1) != mState.path("club").path("id").asInt()) throw new Fail(404, "Unknown club");
        ObjectNode page = obj().put("page", r.i("page") == null ? 1 : r.i("page"));
        page.set("announcements", mState.withArray("announcements"));
        return obj().set("announcements", page);
    }

    private ArrayNode reserveAgain(Req r) {
        ObjectNode member = member(r);
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode reg : arr("registrations")) {
            if (reg.path("userId").asInt() == r.i("user_id") && inFamily(member, reg.path("userId").asInt())
                    && "class".equals(reg.path("kind").asText())) {
                ObjectNode item = find("classes", "classId", reg.path("eventId").asInt());
                out.addObject().put("id", item.path("classId").asInt()).put("itemName", item.path("className").asText())
                        .put("eventType", "group").put("imageUrl", item.path("classLogo").asText());
            }
        }
        return out;
    }

    // ---- payment methods

    private JsonNode paymentOptions(Req r) {
        ObjectNode member = member(r);
        ObjectNode options = pub(mState.get("paymentSettings"));
        ((ObjectNode) options.get("infrastructureFee")).retain("enabled", "displayName");
        boolean expired = Boolean.parseBoolean(r.s("showExpiredCards"));
        ArrayNode cards = options.putArray("creditCards");
        for (JsonNode card : owned("creditCards", member)) {
            ObjectNode out = pub(card).put("expired", isExpired(card));
            if (expired || !out.path("expired").asBoolean()) cards.add(out);
        }
        ArrayNode banks = options.putArray("bankAccounts");
        for (JsonNode bank : owned("bankAccounts", member)) {
            banks.add(pub(bank).put("checkingAccountNumber", masked(bank.path("checkingAccountNumber").asText()))
                    .put("routingNumber", masked(bank.path("routingNumber").asText())));
        }
        return data(options);
    }

    private String formUrl(String form, Req r) {
        return mBaseUrl + "forms/" + form + "?buttonTextColor=" + enc(r.s("buttonTextColor"))
                + "&buttonBackgroundColor=" + enc(r.s("buttonBackgroundColor"));
    }

    private JsonNode addCard(Req r) {
        ObjectNode member = member(r);
        String token = r.s("i4goUniqueId");
        String masked = r.s("maskedCardNumber");
        if (token == null || token.isEmpty() || masked == null || masked.length() < 4) {
            throw new Fail(400, "The card was not tokenized");
        }
        ObjectNode card = arr("creditCards").addObject().put("id", nextId())
                .put("_userId", profile(member, r.i("userId")).path("userId").asInt())
                .put("type", r.s("ccType")).put("lastFourDigits", masked.substring(masked.length() - 4))
                .put("maskedCardNumber", masked).put("shift4UniqueId", token).put("eft", false);
        cardFields(card, r);
        if (card.path("primary").asBoolean()) onlyPrimary("creditCards", member, card);
        return data(obj().put("id", card.path("id").asInt()));
    }

    private JsonNode updateCard(Req r) {
        ObjectNode member = member(r);
        ObjectNode card = ownedItem("creditCards", member, r.i("creditCardId"));
        if (r.s("i4goUniqueId") != null) card.put("shift4UniqueId", r.s("i4goUniqueId"));
        if (r.s("maskedCardNumber") != null) {
            String masked = r.s("maskedCardNumber");
            card.put("maskedCardNumber", masked).put("lastFourDigits", masked.substring(Math.max(0, masked.length() - 4)));
        }
        cardFields(card, r);
        if (card.path("primary").asBoolean()) onlyPrimary("creditCards", member, card);
        return message("Credit card updated");
    }

    private void cardFields(ObjectNode card, Req r) {
        String[][] keys = {{"nickname", "cardNickName"}, {"billingName", "cardHolderName"},
                {"billingAddressType", "billingAddressType"}, {"billingAddressLine1", "billingAddress1"},
                {"billingAddressLine2", "billingAddress2"}, {"billingCity", "billingCity"},
                {"billingState", "billingState"}, {"billingZip", "billingZip"}};
        for (String[] key : keys) if (r.s(key[0]) != null) card.put(key[1], r.s(key[0]));
        if (r.s("availableOnPOS") != null) card.put("availableOnPos", r.b("availableOnPOS"));
        if (r.s("useContactAddress") != null) card.put("useContactAddress", r.b("useContactAddress"));
        if (r.s("isPrimary") != null) card.put("primary", r.b("isPrimary"));
        if (r.i("cardExpirationMonth") != null && r.i("cardExpirationYear") != null) {
            card.put("expiration", String.format(Locale.US, "%02d/%d", r.i("cardExpirationMonth"), r.i("cardExpirationYear")));
        }
    }

    private JsonNode addBank(Req r) {
        ObjectNode member = member(r);
        String token = r.s("bankToken");
        String account = r.s("accountNumber");
        boolean hostedEntry = "CashFlowACH".equals(mState.path("paymentSettings").path("activeBankPaymentGateway").asText());
        if (hostedEntry && (token == null || token.isEmpty()) || account == null || account.length() < 4) {
            throw new Fail(400, "The bank account was not tokenized");
        }
        ObjectNode bank = arr("bankAccounts").addObject().put("id", nextId())
                .put("_userId", profile(member, r.i("userId")).path("userId").asInt())
                .put("bankToken", token).put("eft", false);
        bankFields(bank, r);
        if (bank.path("primary").asBoolean()) onlyPrimary("bankAccounts", member, bank);
        return data(obj().put("id", bank.path("id").asInt()));
    }

    private JsonNode updateBank(Req r) {
        ObjectNode member = member(r);
        ObjectNode bank = ownedItem("bankAccounts", member, r.i("bankAccountId"));
        bankFields(bank, r);
        if (bank.path("primary").asBoolean()) onlyPrimary("bankAccounts", member, bank);
        return message("Bank account updated");
    }

    private void bankFields(ObjectNode bank, Req r) {
        String account = r.s("accountNumber");
        if (account != null && account.length() >= 4) {
            bank.put("checkingAccountNumber", account);
        }
        if (r.s("routingNumber") != null) bank.put("routingNumber", r.s("routingNumber"));
        String[][] keys = {{"nickname", "bankNickName"}, {"accountType", "type"}, {"bankName", "bankName"}, {"bankState", "bankState"}};
        for (String[] key : keys) if (r.s(key[0]) != null) bank.put(key[1], r.s(key[0]));
        if (r.s("isPrimary") != null) bank.put("primary", r.b("isPrimary"));
    }

    /** A bank account or routing number as the club sends it: masked but for its last four digits. */
    private static String masked(String number) {
        return "******" + number.substring(Math.max(0, number.length() - 4));
    }

    private JsonNode remove(String list, Req r, Integer id, String done) {
        ObjectNode item = ownedItem(list, member(r), id);
        Iterator<JsonNode> it = arr(list).elements();
        while (it.hasNext()) if (it.next() == item) it.remove();
        return message(done);
    }

    private void onlyPrimary(String list, ObjectNode member, ObjectNode primary) {
        for (JsonNode item : owned(list, member)) if (item != primary) ((ObjectNode) item).put("primary", false);
    }

    /**
     * Convenience fee on a card or bank payment of the given amount, as the payment processor previews and charges it:
     * only the CashFlow gateways (CashFlow for cards, CashFlowACH for bank accounts) add it.
     */
    private ObjectNode infrastructure(double amount, boolean bank) {
        JsonNode settings = mState.path("paymentSettings");
        JsonNode fee = settings.path("infrastructureFee");
        boolean cashFlow = bank ? "CashFlowACH".equalsIgnoreCase(settings.path("activeBankPaymentGateway").asText())
                : "CashFlow".equalsIgnoreCase(settings.path("activePaymentGateway").asText());
        ObjectNode preview = obj().put("hash", UUID.randomUUID().toString());
        ArrayNode rates = preview.putArray("rates");
        double total = 0;
        if (fee.path("enabled").asBoolean() && cashFlow && amount > 0) {
            total = round(amount * fee.path("percent").asDouble() / 100 + fee.path("flat").asDouble());
            rates.addObject().put("rateId", fee.path("rateId").asInt())
                    .put("accountRateTypeName", fee.path("displayName").asText())
                    .put("appliedPercentFee", fee.path("percent").asInt())
                    .put("appliedFlatAmountFee", fee.path("flat").asDouble())
                    .put("preFee", round(amount)).put("totalApplicableFee", total).put("finalAmount", round(amount + total));
        }
        return preview.put("totalRates", total);
    }

    // ---- checkout and registration

    private ObjectNode event(String kind, Integer id, String date) {
        if ("program".equals(kind)) return find("programs", "itemId", id);
        ObjectNode item = find("classes", "classId", id);
        if (!meets(item, day(date))) throw new Fail(404, item.path("className").asText() + " does not meet on " + date);
        return item;
    }

    private static String eventName(JsonNode event) {
        return event.has("className") ? event.path("className").asText() : event.path("programName").asText();
    }

    /** Prices the registration of the given members: package sessions first, the rest at the member fee plus tax. */
    private ObjectNode checkout(String kind, Integer id, String date, List<Integer> users, ObjectNode member, List<JsonNode> passes) {
        ObjectNode event = event(kind, id, date);
        if (users.isEmpty()) throw new Fail(400, "Choose who to register");
        if (date != null && !java.time.LocalDateTime.now().isBefore(day(date).atTime(time(event.path("timeBegin").asText())))) {
            throw new Fail(409, eventName(event) + " on " + day(date) + " has already started");
        }
        String day = date == null ? null : day(date).toString();
        List<JsonNode> taken = registrations(kind, id, day);
        if (taken.size() + users.size() > event.path("capacity").asInt()) {
            throw new Fail(409, "Only " + (event.path("capacity").asInt() - taken.size()) + " spots left in " + eventName(event));
        }
        double fee = event.path("memberFee").asDouble(), subTotal = 0, byPackage = 0;
        ObjectNode out = obj();
        ArrayNode registrants = out.putArray("registrants");
        for (Integer user : users) {
            ObjectNode profile = profile(member, user);
            for (JsonNode reg : taken) {
                if (reg.path("userId").asInt() == user) throw new Fail(409, fullName(profile) + " is already registered");
            }
            JsonNode pass = pass(user, kind, passes);
            if (pass != null) byPackage += fee; else subTotal += fee;
            registrants.addObject().put("userId", user).put("userName", fullName(profile)).put("itemName", eventName(event))
                    .put("price", money(fee)).put("packageName", pass == null ? "" : pass.path("name").asText());
        }
        double tax = round(subTotal * mState.path("taxPercent").asDouble() / 100);
        out.put("subTotal", money(subTotal)).put("tax", money(tax)).put("total", money(subTotal + tax))
                .put("packagePayment", money(byPackage)).put("requiredPayment", subTotal > 0);
        return out;
    }

    /** A purchased package of the member that still has a session for this kind of event. */
    private JsonNode pass(int user, String kind, List<JsonNode> inUse) {
        for (JsonNode purchase : arr("purchases")) {
            int left = purchase.path("sessionsRemaining").asInt();
            for (JsonNode used : inUse) if (used == purchase) left--;
            if (purchase.path("_userId").asInt() == user && left > 0 && purchase.path("types").toString().contains("\"" + kind + "\"")) {
                inUse.add(purchase);
                return purchase;
            }
        }
        return null;
    }

    private JsonNode register(Req r, String kind, Integer id, String date) {
        ObjectNode member = member(r);
        List<Integer> users = r.ints("usersId[]");
        List<JsonNode> passes = new ArrayList<>();
        ObjectNode checkout = checkout(kind, id, date, users, member, passes);
        double total = Double.parseDouble(checkout.path("total").asText().substring(1));
        ObjectNode event = event(kind, id, date);
        if (total > 0) {
            Integer cardId = r.i("creditCardId");
            String token = r.s("paymentProcessorToken") != null ? r.s("paymentProcessorToken") : r.s("shift4UniqueId");
            pay(member, member.path("userId").asInt(), total, r.s("paymentOption"), cardId, token, r.s("deviceData"), eventName(event));
        }
        for (JsonNode pass : passes) {
            ((ObjectNode) pass).put("sessionsRemaining", String.valueOf(pass.path("sessionsRemaining").asInt() - 1));
        }
        for (Integer user : users) {
            arr("registrations").addObject().put("id", nextId()).put("kind", kind).put("eventId", id)
                    .put("date", date == null ? null : day(date).toString()).put("userId", user);
        }
        return message("Registered for " + eventName(event));
    }

    private JsonNode unregister(Req r) {
        ObjectNode profile = profile(member(r), r.i("userId"));
        String date = day(r.s("date")).toString();
        for (JsonNode reg : registrations("class", r.i("classId"), date)) {
            if (reg.path("userId").asInt() == profile.path("userId").asInt()) {
                arr("registrations").remove(indexOf(arr("registrations"), reg));
                return message(fullName(profile) + " is no longer registered");
            }
        }
        throw new Fail(404, fullName(profile) + " is not registered for that class");
    }

    /**
     * Takes a payment: house charge goes on the account, a stored card, card token, bank account or Google Pay
     * token is charged the amount, plus the convenience fee where the gateway adds it to a card or bank account.
     * Unknown or missing methods are refused.
     */
    private double pay(ObjectNode member, int user, double amount, String option, Integer methodId, String token,
                       String deviceData, String description) {
        String method = option == null ? "" : option.toLowerCase(Locale.US).replaceAll("[ _-]", "");
        double fee = 0;
        if (method.equals("housecharge")) {
            if (!mState.path("paymentSettings").path("houseCharge").asBoolean()) throw new Fail(402, "House charge is not available");
            arr("ledger").addObject().put("userId", user).put("date", LocalDate.now().toString()).put("type", "Charge")
                    .put("description", description).put("amount", round(amount)).put("transNo", nextId());
        } else if (method.equals("creditcard") || method.equals("bankaccount")) {
            JsonNode item = ownedItem(method.equals("creditcard") ? "creditCards" : "bankAccounts", member, methodId);
            if (item.has("expiration") && isExpired(item)) throw new Fail(402, "The card has expired");
        } else if (method.equals("creditcardtoken") || method.equals("cardconnect")) {
            if (token == null || token.isEmpty()) throw new Fail(402, "The card was not tokenized");
        } else if (method.equals("googlepay")) {
            if (deviceData == null || deviceData.isEmpty()) throw new Fail(402, "Google Pay did not return a payment token");
        } else {
            throw new Fail(402, "Payment is required");
        }
        if (!method.equals("housecharge") && !method.equals("googlepay")) {
            fee = infrastructure(amount, method.equals("bankaccount")).path("totalRates").asDouble();
        }
        arr("payments").addObject().put("id", nextId()).put("userId", user).put("amount", round(amount)).put("fee", fee)
                .put("method", option).put("paymentMethodId", methodId).put("description", description)
                .put("date", LocalDate.now().toString());
        return fee;
    }

    // ---- packages

    private ArrayNode packages(Req r) {
        List<Integer> locations = r.ints("locationIds[]");
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode item : arr("packages")) {
            boolean here = locations.isEmpty();
            for (Integer id : locations) here |= item.path("packageEntities").toString().contains(find("locations", "id", id).path("title").asText());
            if (here) out.add(packageItem(item));
        }
        return out;
    }

    private ObjectNode packageItem(JsonNode item) {
        double price = item.path("price").asDouble();
        ObjectNode out = pub(item).put("price", money(price)).put("tax", money(round(price * mState.path("taxPercent").asDouble() / 100)))
                .put("taxPercent", mState.path("taxPercent").asDouble()).put("paymentPlanAllowed", item.path("installments").asInt() > 1);
        out.putArray("rates").addObject().put("id", item.path("id").asInt()).put("price", money(price));
        return out;
    }

    /** Buys a package in full or on a monthly plan whose first instalment is due now; refusals come back as buyPackageError. */
    private JsonNode buyPackage(Req r) {
        ObjectNode member = member(r);
        ObjectNode profile = profile(member, r.path(1));
        JsonNode body = r.body;
        ObjectNode item = find("packages", "id", body.path("packageId").asInt());
        double price = item.path("price").asDouble();
        double tax = round(price * mState.path("taxPercent").asDouble() / 100);
        double dueNow = price + tax;
        JsonNode plan = body.path("paymentPlan").path("payments");
        String status = "Paid";
        if (plan.size() > 0) {
            double sum = 0;
            for (JsonNode payment : plan) sum += payment.path("amount").asDouble();
            if (plan.size() > item.path("installments").asInt()) return refuse("This package allows " + item.path("installments").asInt() + " payments at most");
            if (Math.abs(sum - price) > 0.01 * plan.size()) return refuse("The payment plan does not add up to " + money(price));
            dueNow = round(plan.get(0).path("amount").asDouble() * (1 + mState.path("taxPercent").asDouble() / 100));
            status = plan.size() > 1 ? "Payment plan" : "Paid";
        }
        String methodId = body.path("paymentMethodId").asText(null);
        try {
            pay(member, profile.path("userId").asInt(), dueNow, body.path("paymentType").asText(null),
                    methodId == null || "0000".equals(methodId) ? null : Integer.valueOf(methodId),
                    body.path("paymentProcessorToken").asText(null), body.path("deviceData").asText(null), item.path("name").asText());
        } catch (Fail f) {
            return refuse(f.getMessage());
        }
        ObjectNode purchase = arr("purchases").addObject().put("purchasedPackageId", nextId()).put("_userId", profile.path("userId").asInt())
                .put("packageId", item.path("id").asText()).put("packagePrice", price).put("paymentStatus", status)
                .put("purchasedAtDateTime", LocalDate.now().toString()).put("sessionsRemaining", item.path("sessionCount").asText())
                .put("startDate", body.path("startDate").asText(LocalDate.now().toString()))
                .put("expirationDate", body.path("expirationDate").asText(LocalDate.now().plusMonths(item.path("months").asInt()).toString()));
        for (String key : new String[]{"name", "mobilePackageName", "departmentName", "packageTypeName", "sessionCount", "types", "packageEntities"}) {
            purchase.set(key, item.get(key));
        }
        purchase.set("paymentPlan", plan.deepCopy());
        return data(obj().put("purchasedPackageId", purchase.path("purchasedPackageId").asInt()));
    }

    private static JsonNode refuse(String message) {
        ObjectNode out = obj().put("successFull", false);
        out.putArray("buyPackageError").addObject().put("message", message);
        return out;
    }

    private ArrayNode purchases(Req r, Integer purchasedId) {
        int user = profile(member(r), r.path(1)).path("userId").asInt();
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode purchase : arr("purchases")) {
            if (purchase.path("_userId").asInt() == user
                    && (purchasedId == null || purchase.path("purchasedPackageId").asInt() == purchasedId)) out.add(pub(purchase));
        }
        if (purchasedId != null && out.size() == 0) throw new Fail(404, "No purchased package " + purchasedId);
        return out;
    }

    // ---- balance and bill payment

    /** The members whose charges a request covers: one member, or the whole household. */
    private List<Integer> users(Req r, Integer userId, boolean combined) {
        ObjectNode member = member(r);
        List<Integer> out = new ArrayList<>();
        if (userId != null && !combined) {
            out.add(profile(member, userId).path("userId").asInt());
        } else {
            for (JsonNode profile : family(member)) out.add(profile.path("userId").asInt());
        }
        return out;
    }

    /**
     * The balance of the members: the statement closes at the end of last month with the previous balance; this month's
     * charges, payments and credits make the current balance (previous + charges - payments - credits), and what the
     * payments and credits since the statement have not yet covered of it is the statement balance still due.
     */
    private ObjectNode balanceDetails(List<Integer> users) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        double previous = 0, charges = 0, payments = 0, credits = 0;
        for (JsonNode entry : arr("ledger")) {
            if (!users.contains(entry.path("userId").asInt())) continue;
            double amount = entry.path("amount").asDouble();
            if (LocalDate.parse(entry.path("date").asText()).isBefore(month)) previous += amount;
            else if (amount > 0) charges += amount;
            else if ("Payment".equals(entry.path("type").asText())) payments -= amount;
            else credits -= amount;
        }
        return obj().put("previousBalance", round(previous)).put("statementBalance", round(Math.max(0, previous - payments - credits)))
                .put("currentBalance", round(previous + charges - payments - credits)).put("charges", round(charges)).put("payments", round(payments))
                .put("credits", round(credits)).put("currentMonth", month.getMonth().getDisplayName(TextStyle.FULL, Locale.US))
                .put("previousMonth", month.minusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.US));
    }

    private JsonNode statement(Req r) {
        List<Integer> users = users(r, r.i("userId"), false);
        String month = r.s("date") == null ? "" : r.s("date").substring(0, Math.min(7, r.s("date").length()));
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode entry : arr("ledger")) {
            if (users.contains(entry.path("userId").asInt()) && entry.path("date").asText().startsWith(month)
                    && (r.s("type") == null || !r.s("type").matches("(?i)charge|payment") || r.s("type").equalsIgnoreCase(entry.path("type").asText()))) {
                out.addObject().put("transNo", entry.path("transNo").asText()).put("date", entry.path("date").asText())
                        .put("type", entry.path("type").asText()).put("description", entry.path("description").asText())
                        .put("itemValue", money(entry.path("amount").asDouble())).put("status", "Posted")
                        .put("userName", fullName(profile(entry.path("userId").asInt())));
            }
        }
        return data(out);
    }

    /**
     * Pays the statement or current balance (or the amount given as balanceType) of one member or, combined, of the
     * household, where it pays off each member's own part in turn.
     */
    private JsonNode payMyBill(Req r) {
        ObjectNode member = member(r);
        String kind = String.valueOf(r.s("balanceType")).toLowerCase(Locale.US);
        String field = kind.contains("statement") ? "statementBalance" : "currentBalance";
        List<Integer> users = users(r, r.i("userId"), String.valueOf(r.s("individualOrCombine")).toLowerCase(Locale.US).startsWith("combine"));
        double total = balanceDetails(users).path(field).asDouble();
        if (kind.matches("[$0-9.]+")) {
            double wanted = Double.parseDouble(kind.replace("$", ""));
            if (wanted > total) throw new Fail(400, "The amount is more than the balance of " + money(total));
            total = wanted;
        }
        if (total <= 0) throw new Fail(400, "There is no balance to pay");
        String token = r.s("paymentProcessorToken");
        double fee = pay(member, member.path("userId").asInt(), total, r.s("paymentType"), r.i("paymentMethodId"), token, r.s("deviceData"), "Bill payment");
        double left = total;
        for (Integer user : users) {
            double part = Math.min(left, Math.max(0, balanceDetails(java.util.Collections.singletonList(user)).path(field).asDouble()));
            left = round(left - part);
            if (part > 0) credit(user, part, "Bill payment");
        }
        return data(obj().put("amount", round(total)).put("fee", fee)).put("message", "Payment of " + money(total) + " received");
    }

    private JsonNode paymentOnAccount(Req r) {
        ObjectNode member = member(r);
        int user = profile(member, r.i("userId")).path("userId").asInt();
        double amount = round(Double.parseDouble(String.valueOf(r.s("paymentAmount")).replace("$", "").replace(",", "")));
        if (amount <= 0) throw new Fail(400, "Enter an amount to pay");
        double fee = pay(member, user, amount, r.s("paymentType"), r.i("paymentMethodId"), null, null, "Payment on account");
        credit(user, amount, "Payment on account");
        return data(obj().put("amount", amount).put("fee", fee)).put("message", "Payment of " + money(amount) + " received");
    }

    private void credit(int user, double amount, String description) {
        arr("ledger").addObject().put("userId", user).put("date", LocalDate.now().toString()).put("type", "Payment")
                .put("description", description).put("amount", -round(amount)).put("transNo", nextId());
    }

    // ---- contact us and feedback

    private JsonNode contactUs(Req r) {
        ObjectNode member = member(r);
        JsonNode body = r.body;
        find("contactUsSubjects", "id", body.path("subjectId").asInt());
        if (body.path("locationId").isInt()) find("locations", "id", body.path("locationId").asInt());
        if (body.path("message").asText().trim().isEmpty()) throw new Fail(400, "Please enter a message");
        if (body.path("email").asText().trim().isEmpty()) throw new Fail(400, "Please enter an email address");
        ObjectNode message = ((ObjectNode) body.deepCopy()).put("fromUserId", member.path("userId").asInt())
                .put("date", LocalDate.now().toString());
        arr("messages").add(message);
        return message("Thank you, your message has been sent");
    }

    private JsonNode feedback(Req r) {
        ObjectNode member = member(r);
        if (r.s("feedbackType") == null || r.s("feedbackMessage") == null || r.s("feedbackMessage").trim().isEmpty()) {
            throw new Fail(400, "Please describe your feedback");
        }
        ObjectNode entry = arr("feedback").addObject().put("fromUserId", member.path("userId").asInt());
        for (Map.Entry<String, List<String>> param : r.params.entrySet()) {
            if (!"access_token".equals(param.getKey())) entry.put(param.getKey(), param.getValue().get(0));
        }
        return message("Thank you for your feedback");
    }

    // ---- my schedule

    /** The household's classes, program sessions, court and childcare reservations between two dates. */
    private ArrayNode activities(Req r, LocalDate from, LocalDate to, boolean datesOnly) {
        ObjectNode member = member(r);
        List<Integer> users = new ArrayList<>();
        String ids = r.s("user_id");
        for (JsonNode profile : family(member)) {
            if (ids == null || ids.isEmpty() || ("," + ids + ",").contains("," + profile.path("userId").asText() + ",")) users.add(profile.path("userId").asInt());
        }
        List<ObjectNode> all = new ArrayList<>();
        for (JsonNode reg : arr("registrations")) {
            if (!users.contains(reg.path("userId").asInt())) continue;
            boolean program = "program".equals(reg.path("kind").asText());
            JsonNode event = program ? find("programs", "itemId", reg.path("eventId").asInt()) : find("classes", "classId", reg.path("eventId").asInt());
            List<LocalDate> dates = program ? sessions(event) : java.util.Collections.singletonList(LocalDate.parse(reg.path("date").asText()));
            for (LocalDate date : dates) {
                all.add(activity(reg.path("eventId").asInt(), reg.path("userId").asInt(), date.toString(), program ? "program" : "group",
                        event.path(program ? "startTime" : "timeBegin").asText(), eventName(event), event.path("department").asText(),
                        event.path("locationId").asInt(), minutes(event.path(program ? "startTime" : "timeBegin").asText(),
                                event.path(program ? "endTime" : "timeUntil").asText()), false)
                        .put("instructor", event.path("instructors").path(0).path("name").asText()));
            }
        }
        for (JsonNode res : arr("reservations")) {
            if (!users.contains(res.path("userId").asInt())) continue;
            all.add(activity(res.path("eventId").asInt(), res.path("userId").asInt(), res.path("date").asText(), "reservation",
                    res.path("time").asText().split(" - ")[0], res.path("resourceTitle").asText(), res.path("department").asText(),
                    res.path("locationId").asInt(), res.path("duration").asText(), true).put("resourcesInfo", res.path("resourceTitle").asText()));
        }
        for (JsonNode res : arr("childcareReservations")) {
            if (!users.contains(res.path("dependentId").asInt()) && !users.contains(res.path("guardianId").asInt())) continue;
            LocalTime start = time(res.path("startTime").asText());
            all.add(activity(res.path("id").asInt(), res.path("dependentId").asInt(), res.path("date").asText(), "childcare",
                    start.format(CLOCK), mState.at("/menuItems/childcareReservations/displayName").asText(), "Childcare",
                    res.path("locationId").asInt(), res.path("duration").asInt() + " min", true)
                    .put("resourcesInfo", res.path("roomName").asText()).put("scheduleId", res.path("id").asInt()));
            if (datesOnly && users.contains(res.path("guardianId").asInt())) {
                all.add(obj().put("userId", res.path("guardianId").asText()).put("date", res.path("date").asText()));
            }
        }
        ArrayNode out = JSON.createArrayNode();
        List<String> seen = new ArrayList<>();
        for (ObjectNode activity : all) {
            LocalDate date = LocalDate.parse(activity.path("date").asText());
            if (date.isBefore(from) || date.isAfter(to)) continue;
            if (!datesOnly) {
                out.add(activity);
            } else if (!seen.contains(activity.path("date").asText() + activity.path("userId").asText())) {
                seen.add(activity.path("date").asText() + activity.path("userId").asText());
                out.addObject().put("userId", activity.path("userId").asText()).put("date", activity.path("date").asText());
            }
        }
        return out;
    }

    private ObjectNode activity(int eventId, int user, String date, String type, String start, String name, String department,
                                int locationId, String duration, boolean cancelable) {
        return obj().put("eventId", eventId).put("userId", String.valueOf(user)).put("date", date).put("eventType", type)
                .put("startTime", start).put("itemName", name).put("department", department).put("duration", duration)
                .put("entity", find("locations", "id", locationId).path("title").asText()).put("canBeCanceled", cancelable)
                .put("attendee", fullName(profile(user))).put("lessonTerminology", "").put("resourcesInfo", "").put("scheduleId", 0);
    }

    private static String minutes(String from, String to) {
        return java.time.Duration.between(time(from), time(to)).toMinutes() + " min";
    }

    private ObjectNode reservation(ObjectNode member, Integer eventId) {
        ObjectNode res = find("reservations", "eventId", eventId);
        if (!inFamily(member, res.path("userId").asInt())) throw new Fail(404, "No reservation " + eventId);
        return res;
    }

    private ObjectNode reservationInfo(ObjectNode res) {
        return obj().put("id", res.path("eventId").asInt()).put("date", res.path("date").asText()).put("time", res.path("time").asText())
                .put("location", find("locations", "id", res.path("locationId").asInt()).path("title").asText())
                .put("locationId", res.path("locationId").asInt()).put("resourceTitle", res.path("resourceTitle").asText())
                .put("courtType", res.path("courtType").asText());
    }

    /** Cancelling inside the free-cancellation window of a court reservation costs its cancellation fee. */
    private ObjectNode cancelInfo(ObjectNode res) {
        java.time.LocalDateTime start = LocalDate.parse(res.path("date").asText()).atTime(time(res.path("time").asText().split(" - ")[0]));
        boolean late = java.time.LocalDateTime.now().plusHours(res.path("freeCancelHours").asInt()).isAfter(start);
        double fee = late ? res.path("cancelFee").asDouble() : 0;
        return obj().put("cancellationPeriod", late).put("feeType", fee > 0 ? "fee" : "noChanges").put("feeValue", money(fee));
    }

    private JsonNode cancelReservation(Req r) {
        ObjectNode member = member(r);
        ObjectNode res = reservation(member, r.i("eventId"));
        double fee = Double.parseDouble(cancelInfo(res).path("feeValue").asText().substring(1));
        if (fee > 0) {
            arr("ledger").addObject().put("userId", res.path("userId").asInt()).put("date", LocalDate.now().toString())
                    .put("type", "Charge").put("description", "Late cancellation - " + res.path("resourceTitle").asText())
                    .put("amount", fee).put("transNo", nextId());
        }
        arr("reservations").remove(indexOf(arr("reservations"), res));
        return data(obj().put("cancelled", true).put("fee", money(fee))).put("message", "Reservation cancelled");
    }

    // ---- childcare

    private ObjectNode childcareReservation(Req r) {
        ObjectNode res = find("childcareReservations", "id", r.path(1));
        if (!inFamily(member(r), res.path("dependentId").asInt())) throw new Fail(404, "No reservation " + r.path(1));
        return res;
    }

    private ObjectNode childcareCancelInfo(ObjectNode res) {
        boolean started = !LocalDate.now().atTime(LocalTime.now()).isBefore(LocalDate.parse(res.path("date").asText()).atTime(time(res.path("startTime").asText())));
        return obj().put("canCancel", !started).put("cancellationFee", money(mState.at("/childcare/cancelFee").asDouble()));
    }

    private JsonNode cancelChildcare(Req r) {
        ObjectNode res = childcareReservation(r);
        if (!childcareCancelInfo(res).path("canCancel").asBoolean()) throw new Fail(409, "This drop-off has already started");
        credit(res.path("guardianId").asInt(), res.path("fee").asDouble(), "Childcare cancelled");
        arr("childcareReservations").remove(indexOf(arr("childcareReservations"), res));
        return data(obj().put("cancelled", true)).put("message", "Childcare reservation cancelled");
    }

    private ObjectNode childcareLocation(int locationId) {
        ObjectNode location = find("locations", "id", locationId);
        if (!location.path("childcareEnabled").asBoolean()) throw new Fail(400, "Childcare is not offered at " + location.path("title").asText());
        return location;
    }

    private JsonNode eligibleChildren(Req r) {
        ObjectNode member = member(r);
        profile(member, r.path(1));
        childcareLocation(r.i("entityId"));
        JsonNode childcare = mState.get("childcare");
        ObjectNode out = obj();
        ArrayNode dependents = out.putArray("dependents");
        for (JsonNode profile : arr("members")) {
            if (!profile.has("_ageYears")) continue;
            int age = profile.path("_ageYears").asInt();
            dependents.addObject().put("id", profile.path("userId").asInt()).put("fullName", fullName(profile))
                    .put("eligible", age >= childcare.path("minAgeYears").asInt() && age <= childcare.path("maxAgeYears").asInt());
        }
        ObjectNode duration = out.putObject("timeDuration").put("defaultDuration", childcare.path("defaultDuration").asInt());
        duration.set("durations", childcare.get("durations"));
        return data(out);
    }

    /** Free drop-off slots of a day: for each start time the children that some room of their age still has space for. */
    private JsonNode timeSlots(Req r) {
        ObjectNode member = member(r);
        int locationId = r.i("entityId");
        childcareLocation(locationId);
        LocalDate date = day(r.s("date"));
        int duration = r.i("duration");
        JsonNode childcare = mState.get("childcare");
        ArrayNode out = JSON.createArrayNode();
        for (LocalTime start = time(childcare.path("open").asText()); !start.plusMinutes(duration).isAfter(time(childcare.path("close").asText()));
             start = start.plusMinutes(childcare.path("slotMinutes").asInt())) {
            if (!date.atTime(start).isAfter(java.time.LocalDateTime.now())) continue;
            ObjectNode slot = obj().put("startTime", start.format(SLOT));
            ArrayNode ids = slot.putArray("dependents");
            ArrayNode eligible = slot.putArray("eligibleDependents");
            for (Integer child : r.ints("dependentIds[]")) {
                ArrayNode rooms = JSON.createArrayNode();
                for (JsonNode room : freeRooms(profile(member, child), locationId, date, start, duration)) {
                    rooms.addObject().put("id", room.path("id").asInt()).put("name", room.path("name").asText());
                }
                if (rooms.size() == 0) continue;
                ids.add(child);
                eligible.addObject().put("dependentId", child).set("rooms", rooms);
            }
            if (ids.size() > 0) out.add(slot);
        }
        return data(out);
    }

    private List<JsonNode> freeRooms(JsonNode child, int locationId, LocalDate date, LocalTime start, int duration) {
        List<JsonNode> out = new ArrayList<>();
        int age = child.path("_ageYears").asInt(-1);
        for (JsonNode room : mState.at("/childcare/rooms")) {
            if (room.path("locationId").asInt() != locationId || age < room.path("minAgeYears").asInt() || age > room.path("maxAgeYears").asInt()) continue;
            int used = 0;
            for (JsonNode res : arr("childcareReservations")) {
                LocalTime from = time(res.path("startTime").asText());
                if (res.path("roomId").asInt() == room.path("id").asInt() && res.path("date").asText().equals(date.toString())
                        && from.isBefore(start.plusMinutes(duration)) && start.isBefore(from.plusMinutes(res.path("duration").asInt()))) used++;
            }
            if (used < room.path("capacity").asInt()) out.add(room);
        }
        return out;
    }

    private ObjectNode childcareFees(ObjectNode member, List<Integer> children, Integer duration) {
        if (children.isEmpty() || duration == null || duration <= 0) throw new Fail(400, "Choose the children and a duration");
        double each = round(mState.at("/childcare/feePerChildPerHour").asDouble() * duration / 60);
        ObjectNode out = obj();
        ArrayNode fees = out.putArray("fees");
        for (Integer child : children) {
            fees.addObject().put("dependentId", child).put("fullName", fullName(profile(member, child))).put("fee", money(each));
        }
        return out.put("totalFee", money(each * children.size())).put("feePerChild", each);
    }

    /** Reserves each child's room for the slot; the fee goes on the guardian's account. */
    private JsonNode reserveChildcare(Req r) {
        ObjectNode member = member(r);
        JsonNode body = r.body;
        LocalDate date = day(body.path("date").asText());
        LocalTime start = time(body.path("startTime").asText());
        int duration = body.path("duration").asInt();
        List<int[]> picks = new ArrayList<>();
        for (JsonNode field : body) {
            for (JsonNode item : field) {
                if (!item.isObject() || !item.has("roomId")) continue;
                picks.add(new int[]{item.has("dependentId") ? item.path("dependentId").asInt() : item.has("childId")
                        ? item.path("childId").asInt() : item.path("id").asInt(), item.path("roomId").asInt()});
            }
        }
        if (picks.isEmpty() || duration <= 0) throw new Fail(400, "Choose a room for each child");
        double fee = childcareFees(member, java.util.Collections.singletonList(picks.get(0)[0]), duration).path("feePerChild").asDouble();
        ArrayNode out = JSON.createArrayNode();
        for (int[] pick : picks) {
            JsonNode room = null;
            for (JsonNode each : mState.at("/childcare/rooms")) if (each.path("id").asInt() == pick[1]) room = each;
            if (room == null) throw new Fail(404, "No room " + pick[1]);
            if (!freeRooms(profile(member, pick[0]), room.path("locationId").asInt(), date, start, duration).contains(room)) {
                for (JsonNode done : out) arr("childcareReservations").remove(indexOf(arr("childcareReservations"), done));
                throw new Fail(409, room.path("name").asText() + " is no longer free at " + start.format(SLOT));
            }
            ObjectNode res = arr("childcareReservations").addObject().put("id", nextId()).put("dependentId", pick[0])
                    .put("guardianId", member.path("userId").asInt()).put("roomId", pick[1]).put("roomName", room.path("name").asText())
                    .put("locationId", room.path("locationId").asInt()).put("date", date.toString())
                    .put("startTime", start.format(SLOT)).put("duration", duration).put("fee", fee).put("success", true);
            out.add(res);
        }
        for (JsonNode res : out) {
            arr("ledger").addObject().put("userId", member.path("userId").asInt()).put("date", LocalDate.now().toString())
                    .put("type", "Charge").put("description", "Childcare - " + fullName(profile(res.path("dependentId").asInt())))
                    .put("amount", fee).put("transNo", nextId());
        }
        return data(out.deepCopy());
    }

    // ---- state helpers

    private ObjectNode member(Req r) {
        if (r.user == 0) throw new Fail(401, "Please sign in first");
        return profile(r.user);
    }

    /** The household of a member: the seed keeps one household, the signed-in member and dependants. */
    private ArrayNode family(ObjectNode member) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode profile : arr("members")) out.add(pub(profile));
        return out;
    }

    private boolean inFamily(ObjectNode member, int userId) {
        for (JsonNode profile : arr("members")) if (profile.path("userId").asInt() == userId) return true;
        return false;
    }

    private ObjectNode profile(ObjectNode member, Integer userId) {
        if (userId == null) return member;
        if (!inFamily(member, userId)) throw new Fail(403, "Member " + userId + " is not on this account");
        return profile(userId);
    }

    private ObjectNode profile(int userId) {
        return find("members", "userId", userId);
    }

    private static String fullName(JsonNode profile) {
        return profile.path("firstName").asText() + " " + profile.path("lastName").asText();
    }

    private List<JsonNode> owned(String list, ObjectNode member) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode item : arr(list)) if (inFamily(member, item.path("_userId").asInt())) out.add(item);
        return out;
    }

    private ObjectNode ownedItem(String list, ObjectNode member, Integer id) {
        for (JsonNode item : owned(list, member)) if (id != null && item.path("id").asInt() == id) return (ObjectNode) item;
        throw new Fail(404, "Payment method " + id + " not found");
    }

    private static boolean isExpired(JsonNode card) {
        String[] parts = card.path("expiration").asText("0/0").split("/");
        LocalDate end = LocalDate.of(Integer.parseInt(parts[1]), Integer.parseInt(parts[0]), 1).plusMonths(1);
        return !LocalDate.now().isBefore(end);
    }

    private List<JsonNode> registrations(String kind, int eventId, String date) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode reg : arr("registrations")) {
            if (kind.equals(reg.path("kind").asText()) && reg.path("eventId").asInt() == eventId
                    && (date == null || date.equals(reg.path("date").asText()))) out.add(reg);
        }
        return out;
    }

    private static boolean meets(JsonNode item, LocalDate day) {
        for (JsonNode d : item.path("daysOfWeek")) if (d.asInt() == day.getDayOfWeek().getValue()) return true;
        return false;
    }

    /** Session dates of a program: its weekdays from today for its number of weeks. */
    private static List<LocalDate> sessions(JsonNode program) {
        List<LocalDate> out = new ArrayList<>();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < program.path("weeks").asInt() * 7; i++, day = day.plusDays(1)) {
            for (JsonNode d : program.path("dayOfWeek")) {
                if (d.asText().equals(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US))) out.add(day);
            }
        }
        return out;
    }

    private double balance(int userId) {
        double sum = 0;
        for (JsonNode entry : arr("ledger")) if (entry.path("userId").asInt() == userId) sum += entry.path("amount").asDouble();
        return round(sum);
    }

    private static int indexOf(ArrayNode list, JsonNode item) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == item) return i;
        return -1;
    }

    private ArrayNode arr(String name) {
        return mState.withArray(name);
    }

    private ObjectNode find(String list, String key, Integer id) {
        for (JsonNode item : arr(list)) if (id != null && item.path(key).asInt() == id) return (ObjectNode) item;
        throw new Fail(404, "No " + key + " " + id);
    }

    private synchronized int nextId() {
        return ++mNextId;
    }

    /** A day given as yyyy-MM-dd (optionally followed by a time) or MM/dd/yyyy. */
    private static LocalDate day(String date) {
        try {
            return date.contains("/") ? LocalDate.parse(date, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    : LocalDate.parse(date.substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad date " + date);
        }
    }

    /** A time of day given as hh:mmAM, hh:mm AM, HH:mm or HH:mm:ss. */
    private static LocalTime time(String text) {
        String t = text.trim().toUpperCase(Locale.US).replace(" ", "");
        if (t.endsWith("AM") || t.endsWith("PM")) return LocalTime.parse(t.length() == 6 ? "0" + t : t, SLOT);
        return LocalTime.parse(t.length() == 4 ? "0" + t : t);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "$%.2f", v);
    }

    private static String enc(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy without the server's own "_" fields. */
    private static ObjectNode pub(JsonNode node) {
        ObjectNode copy = node.deepCopy();
        Iterator<String> names = copy.fieldNames();
        while (names.hasNext()) if (names.next().startsWith("_")) names.remove();
        return copy;
    }

    private static ObjectNode obj() {
        return JSON.createObjectNode();
    }

    private static ObjectNode data(JsonNode value) {
        ObjectNode out = obj().put("successFull", true);
        out.set("data", value);
        return out;
    }

    private static ObjectNode message(String text) {
        return obj().put("successFull", true).put("message", text);
    }

    /** The club's public page of how many members are in each location now. */
    private String capacityPage() {
        StringBuilder page = new StringBuilder("<html><body><h1>Club capacity</h1>");
        for (JsonNode location : arr("locations")) {
            JsonNode now = mState.path("capacity").path(location.path("id").asText());
            page.append("<p>").append(location.path("title").asText()).append(": ").append(now.path("inClub").asInt())
                    .append(" of ").append(now.path("capacity").asInt()).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    // ---- HTTP

    private void on(String method, String path, int auth, Handler handler) {
        mRoutes.add(new Route(method, Pattern.compile("/" + path), auth, handler));
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        String type = "application/json";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(mUnavailable)) throw new Fail(503, "Service unavailable");
            if (path.startsWith("/forms/")) {
                type = "text/html";
                body = "<html><body><form id=\"" + path.substring(7) + "\">Secure payment form</form></body></html>";
            } else if (path.equals("/capacity-status")) {
                type = "text/html";
                body = capacityPage();
            } else {
                body = JSON.writeValueAsString(dispatch(ex, path));
            }
        } catch (Fail f) {
            code = f.code;
            body = JSON.writeValueAsString(message(f.getMessage()).put("successFull", false));
        } catch (RuntimeException e) {
            code = 500;
            body = JSON.writeValueAsString(message(String.valueOf(e)).put("successFull", false));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JsonNode dispatch(HttpExchange ex, String path) throws IOException {
        for (Route route : mRoutes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            Req r = new Req(ex, m);
            if (route.auth != OPEN) {
                String token = route.auth == QUERY ? r.s("access_token") : r.header("Authorization");
                if (route.auth == BEARER && token != null) token = token.replaceFirst("^Bearer\\s+", "");
                Token t = token == null ? null : mTokens.get(token);
                if (t == null || t.expires < System.currentTimeMillis()) throw new Fail(401, "Invalid or expired access token");
                r.user = t.user;
            }
            try {
                return route.handler.handle(r);
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad number: " + e.getMessage());
            }
        }
        throw new Fail(404, "No endpoint " + ex.getRequestMethod() + " " + path);
    }

    private interface Handler {
        JsonNode handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final int auth;
        final Handler handler;

        Route(String method, Pattern path, int auth, Handler handler) {
            this.method = method;
            this.path = path;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Token {
        final int user;
        final long expires;

        Token(int user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query and form parameters, headers, JSON body and path groups. */
    private static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final HttpExchange ex;
        final Matcher m;
        final JsonNode body;
        int user;

        Req(HttpExchange ex, Matcher m) throws IOException {
            this.ex = ex;
            this.m = m;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            String text = bytes.toString("UTF-8");
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !text.isEmpty()) {
                body = JSON.readTree(text);
            } else {
                body = JSON.createObjectNode();
                if (type.contains("form-urlencoded")) parse(text);
            }
        }

        private void parse(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String s(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Integer i(String key) {
            String v = s(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : Integer.valueOf(v);
        }

        double d(String key) {
            String v = s(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        boolean b(String key) {
            return Boolean.parseBoolean(s(key));
        }

        List<Integer> ints(String key) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(key, new ArrayList<String>())) {
                for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(Integer.valueOf(part.trim()));
            }
            return out;
        }

        int path(int group) {
            return Integer.parseInt(m.group(group));
        }
    }
}
